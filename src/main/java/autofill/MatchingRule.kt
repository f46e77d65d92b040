/*
 * A MatchingRule is a named set of keys with a value, and all parsed rules live in one
 * process-wide CopyOnWriteArraySet. RuleLoader walks the top-level keys of a JSON object, reads
 * the "k" and "v" strings of each object value, and adds one rule per entry. getName and
 * getRegistry return null while CrashShield marks their owner as crashing.
 */
package autofill

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/**
 * A matching rule: a name, the keys that match it and a value.
 */
class MatchingRule(private val name: String, val keys: List<String>, private val value: String) {
    fun getName(): String? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            return name
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    object RuleLoader {
        fun parseRules(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val ruleName = keys.next()
                // Entries whose value is not a JSON object give null here and are skipped.
                val ruleObj = json.optJSONObject(ruleName)
                if (ruleObj != null) {
                    // A missing "k" yields an empty string and the rule is skipped. For example,
                    // {"r1":{"k":"email,mail","v":"x"}} adds rule r1 with keys ["email","mail"]
                    // and value "x". Split parts are not trimmed.
                    val keyStr = ruleObj.optString("k")
                    val value = ruleObj.optString("v")
                    if (keyStr.length == 0) continue
                    val registry = getRegistry()
                    val parsedKeys = keyStr.split(",")
                    registry!!.add(MatchingRule(ruleName, parsedKeys, value))
                }
            }
        }
    }

    companion object {
        /**
         * MatchingRule does not override equals, so the set compares rules by identity and two
         * parses of the same JSON add separate rules.
         */
        private val registry = CopyOnWriteArraySet<MatchingRule>()

        fun getRegistry(): CopyOnWriteArraySet<MatchingRule>? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MatchingRule::class.java)) return null
            try {
                return registry
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, MatchingRule::class.java)
                return null
            }
        }
    }
}
