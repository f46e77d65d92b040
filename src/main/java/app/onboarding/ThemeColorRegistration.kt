/*
 * Holds the colours and texts for a status bar, and offers a shorter constructor with fixed
 * default colours.
 */
package app.onboarding

import br.com.melratra.app.vagas.empregos.R

data class ThemeColorRegistration(
    val backgroundColor: Int,
    val foregroundColor: Int,
    val title: String,
    val subtitle: String
) {
    /**
     * Fills in white as the background and new_ui_blue as the foreground, both as colour resource
     * ids.
     */
    constructor(
        title: String, subtitle: String
    ) : this(
        backgroundColor = R.color.white,
        foregroundColor = R.color.new_ui_blue,
        title = title,
        subtitle = subtitle
    )
}
