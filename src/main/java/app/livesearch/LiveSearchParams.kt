package app.livesearch

import java.io.Serializable

/**
 * What LiveSearchActivity opens with: the hint of its search box and the text to start from.
 */
data class LiveSearchParams(
    val hint: String?,
    val lastSearch: String?,
) : Serializable
