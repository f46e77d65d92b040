/*
 * Gson model pairing a hasResume flag with a list of integer ids.
 */
package app.bff

import com.google.gson.annotations.SerializedName

data class Resume(
    @field:SerializedName("hasResume") val hasResume: Boolean,
    @field:SerializedName("id") val id: List<Int>
)
