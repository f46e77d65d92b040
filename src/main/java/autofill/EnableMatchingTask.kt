package autofill

/**
 * Fetches the matching rules and enables matching, unless identifiers exist for the
 * application context and have their `e` flag set.
 */
object EnableMatchingTask : Runnable {
    override fun run() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.b(this)) return
        try {
            val context = com.facebook.FacebookSdk.b()
            val existing = na.a_2.a_3.a(context)
            // Fetch when no identifiers exist, or when they exist but their e flag is false.
            val shouldFetch: Boolean
            if (existing == null) {
                shouldFetch = true
            } else {
                shouldFetch = !existing.e
            }
            if (shouldFetch) {
                MatchingConfigLoader.fetchRules(MatchingConfigLoader)
                // Rules are already fetched at this point, so skipping this leaves enabled
                // unchanged with a fresh registry.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.b(MatchingConfigLoader::class.java)) {
                    try {
                        MatchingConfigLoader.enabled = true
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.a(MatchingConfigLoader::class.java, e)
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures go to com.facebook.internal.instrument.crashshield.CrashShieldHandler.a and are not rethrown.
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.a(this, e)
        }
    }
}
