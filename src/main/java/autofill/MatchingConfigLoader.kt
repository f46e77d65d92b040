/*
 * Reads the app settings fetched for the current application id. When they carry a raw rules
 * string, it clears the shared MatchingRule registry and refills it by parsing that string as JSON
 * through MatchingRule.RuleLoader. The enabled flag is a plain switch that EnableMatchingTask sets
 * after fetchRules returns, and nothing in this object reads it. Every step is wrapped in
 * CrashShield guards, so failures go to handleThrowable instead of propagating.
 */
package autofill

import org.json.JSONException
import org.json.JSONObject

/**
 * Loads the matching rules from the fetched settings of the application.
 */
object MatchingConfigLoader {
    var enabled: Boolean = false

    fun fetchRules(loader: MatchingConfigLoader) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MatchingConfigLoader::class.java)) return
        try {
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(loader)) {
                try {
                    // A null config or null rules field leaves the current registry untouched.
                    val config = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(com.facebook.FacebookSdk.getApplicationId(), false)
                    if (config != null) {
                        var rulesJson = config.rawAamRules
                        if (rulesJson != null) {
                            try {
                                // The registry is cleared before the string is parsed, so a
                                // JSONException leaves it empty rather than holding the previous
                                // rules.
                                MatchingRule.getRegistry()!!.clear()
                                var json = JSONObject(rulesJson)
                                MatchingRule.RuleLoader.parseRules(json)
                            } catch (e: JSONException) {
                                // Invalid JSON
                            }
                        }
                    }
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, loader)
                }
            }
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, MatchingConfigLoader::class.java)
        }
    }
}
