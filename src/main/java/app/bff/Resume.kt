package app.bff

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null, and id holds a list of ints rather than a single value.
 */
data class Resume(
    @field:b_2("hasResume") val hasResume: Boolean,
    @field:b_2("id") val id: List<Int>
)
