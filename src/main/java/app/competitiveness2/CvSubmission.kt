/*
 * Immutable, serializable entry pairing an id and display name with an optional value.
 */
package app.competitiveness2

import java.io.Serializable

data class CvSubmission(val id: Long, val name: String, val value: String?) : Serializable
