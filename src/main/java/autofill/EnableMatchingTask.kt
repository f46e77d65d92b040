package autofill

/**
 * Fetches the matching rules and enables matching, unless identifiers exist for the
 * application context and have their `e` flag set.
 */
object EnableMatchingTask : Runnable {
    override fun run() {
        if (sa.a_2.b(this)) return
        try {
            val context = t9.p_2.b()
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
                if (!sa.a_2.b(MatchingConfigLoader::class.java)) {
                    try {
                        MatchingConfigLoader.enabled = true
                    } catch (e: Throwable) {
                        sa.a_2.a(MatchingConfigLoader::class.java, e)
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures go to sa.a_2.a and are not rethrown.
            sa.a_2.a(this, e)
        }
    }
}
