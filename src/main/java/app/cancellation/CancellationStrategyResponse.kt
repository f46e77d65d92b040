package app.cancellation

import com.google.gson.annotations.SerializedName

/** How the user's subscription is cancelled: the store it is billed through (APPLE, GOOGLE or the web). */
data class CancellationStrategyResponse(
    @SerializedName("strategy")
    val strategy: String?
)
