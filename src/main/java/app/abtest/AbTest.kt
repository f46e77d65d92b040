package app.abtest

/** An A/B test the session takes part in, by name and id; the key of the session's "AB_TESTS" map. */
data class AbTest(val name: String, val testId: Int)
