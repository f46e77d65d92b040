package app.abtest

/** The version of an A/B test given to this user, by name and id; the value of the session's "AB_TESTS" map. */
data class AbTestVersion(val name: String, val versionId: Int)
