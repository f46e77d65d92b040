/*
 * Pairs a link's text and click action with a styling flag.
 */
package app.text.links

data class LinkParam(val hasStyle: Boolean, val text: String,  val click: () -> Unit)
