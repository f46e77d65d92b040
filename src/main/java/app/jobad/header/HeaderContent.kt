/*
 * Header data whose defaults describe a disabled header with empty texts.
 */
package app.jobad.header

data class HeaderContent(
    val enabled: Boolean = false,
    val title: String = "",
    val subTitle: String = "",
    val body: String = ""
)
