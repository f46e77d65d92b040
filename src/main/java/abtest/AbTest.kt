package abtest

import java.io.Serializable

/**
 * An A/B test the user takes part in, kept in storage under "AB_TESTS" with its version.
 */
data class AbTest(val name: String, val testId: Int) : Serializable
