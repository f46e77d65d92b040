/*
 * Gathers lowercased strings that describe a view and tests them against keys. collectTexts walks
 * the view's siblings through collectTextsRecursive, which stops at TextView leaves.
 * collectViewHints reads the view's own hint, tag, content description and resource entry name.
 * matchesIndicators checks whether any gathered string contains any key. Each function returns
 * null or false instead of throwing when CrashShield marks it crashing or a Throwable is caught.
 */
package autofill

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

/**
 * Collects texts and hints from views and matches them against indicator keys.
 */
object ViewTextCollector {
    /**
     * Returns an empty list when the view has no parent. Siblings are compared by identity, so
     * only the view itself is skipped. A null result from a sibling makes !! throw, and the catch
     * then returns null for the whole call.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) return null
        try {
            val texts = ArrayList<String>()
            val parent = com.facebook.appevents.codeless.internal.ViewHierarchy.getParentOfView(view)
            if (parent != null) {
                val children = com.facebook.appevents.codeless.internal.ViewHierarchy.getChildrenOfView(parent)
                for (child in children) {
                    if (view !== child) {
                        val childTexts = collectTextsRecursive(child)
                        texts.addAll(childTexts!!)
                    }
                }
            }
            return texts
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewTextCollector::class.java)
            return null
        }
    }

    fun collectViewHints(view: View): ArrayList<String>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val values = ArrayList<String>()
            var hint = com.facebook.appevents.codeless.internal.ViewHierarchy.getHintOfView(view)
            values.add(hint)

            val tag = view.getTag()
            if (tag != null) {
                values.add(tag.toString())
            }

            val description = view.getContentDescription()
            if (description != null) {
                values.add(description.toString())
            }

            try {
                // -1 is View.NO_ID, so views without an id skip the resource lookup, and an id
                // with no resource name is ignored by the catch below.
                if (view.id != -1) {
                    val resources = view.getResources()
                    val id = view.id
                    val resourceName = resources.getResourceName(id)
                    // Resource names look like "pkg:id/email_field", which splits into two parts,
                    // and "email_field" is kept. Names with no slash, or with more than one, add
                    // nothing.
                    val parts = resourceName.split("/")
                    if (parts.size == 2) {
                        values.add(parts[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // View doesn't have a resource name
            }

            val filtered = ArrayList<String>()
            for (value in values) {
                // Keeps non-empty values of at most 100 characters, lowercased with the default
                // locale. collectTextsRecursive uses strictly fewer than 100 characters, so a text
                // of exactly 100 characters is kept here but dropped there.
                if (value.length > 0) {
                    if (value.length <= 100) {
                        val lower = value.lowercase(Locale.getDefault())
                        filtered.add(lower)
                    }
                }
            }
            return filtered
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewTextCollector::class.java)
            return null
        }
    }

    /**
     * Returns true as soon as some indicator contains some key as a substring. Empty indicators or
     * keys give false. For example, indicators ["your email"] with keys ["mail"] match. Keys are
     * compared exactly as given, without lowercasing.
     */
    fun matchesIndicators(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) return false
        try {
            for (indicator in indicators) {
                var matched = false
                // This inner guard checks the object itself. If that object is marked crashing, or
                // the key loop throws, the current indicator counts as unmatched and the loop
                // moves on to the next indicator.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        for (key in keys) {
                            if (indicator.contains(key)) {
                                matched = true
                                break
                            }
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
                    }
                }
                if (matched) return true
            }
            return false
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewTextCollector::class.java)
            return false
        }
    }

    fun collectTextsRecursive(view: View): ArrayList<String>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            val texts = ArrayList<String>()
            // EditText is tested before TextView because it is a TextView subclass, so input
            // fields contribute no text at all.
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text = view.text.toString()
                if (text.length > 0) {
                    if (text.length < 100) {
                        val lower = text.lowercase(Locale.getDefault())
                        texts.add(lower)
                    }
                }
                return texts
            }
            // Views that are not text views recurse into their children. A null child result
            // throws at !!, which makes this level return null in turn.
            val children = com.facebook.appevents.codeless.internal.ViewHierarchy.getChildrenOfView(view)
            for (child in children) {
                val childTexts = collectTextsRecursive(child)
                texts.addAll(childTexts!!)
            }
            return texts
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }
}
