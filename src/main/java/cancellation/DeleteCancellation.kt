package cancellation

import com.google.gson.annotations.SerializedName

/** Body of the request that withdraws the user's scheduled cancellation. */
data class DeleteCancellation(
    @SerializedName("userId")
    val userId: Long
)
