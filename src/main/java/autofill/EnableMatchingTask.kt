package autofill

/**
 * Fetches the matching rules and enables matching, unless identifiers exist for the
 * application context and have tracking limited.
 */
object EnableMatchingTask : Runnable {
    override fun run() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val context = com.facebook.FacebookSdk.getApplicationContext()
            val existing = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context)
            // Fetch when no identifiers exist, or when they exist but tracking is not limited.
            val shouldFetch: Boolean
            if (existing == null) {
                shouldFetch = true
            } else {
                shouldFetch = !existing.isTrackingLimited
            }
            if (shouldFetch) {
                MatchingConfigLoader.fetchRules(MatchingConfigLoader)
                // Rules are already fetched at this point, so skipping this leaves enabled
                // unchanged with a fresh registry.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MatchingConfigLoader::class.java)) {
                    try {
                        MatchingConfigLoader.enabled = true
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, MatchingConfigLoader::class.java)
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures go to CrashShieldHandler.handleThrowable and are not rethrown.
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
