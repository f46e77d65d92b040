package abtest

import java.io.Serializable

/**
 * The version of an AbTest given to the user.
 */
data class AbTestVersion(val name: String, val versionId: Int) : Serializable
