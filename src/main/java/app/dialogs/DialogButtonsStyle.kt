/*
 * Pairs each dialog button style with the layout resource for its button row and the view IDs of
 * its main and cancel buttons. A null means the style has no such layout or button.
 */
package app.dialogs

import br.com.melratra.app.vagas.empregos.R

enum class DialogButtonsStyle(val buttonsLayout: Int?, val mainButton: Int?, val cancelButton: Int?) {
    /**
     * All nulls: no custom button layout is supplied.
     */
    DEFAULT(null, null, null),
    /**
     * Single-button styles leave the cancel ID null.
     */
    BLUE_BUTTON(
        R.layout.dialog_simple_message_blue_button,
        R.id.simpleMessageDialogBlueButton,
        null
    ),
    RED_BUTTON(R.layout.dialog_simple_message_red_button, R.id.simpleMessageDialogRedButton, null),
    TWO_BUTTONS(
        R.layout.dialog_simple_message_two_buttons,
        R.id.simpleMessageDialogMainButton,
        R.id.simpleMessageDialogCancelButton
    ),
    NEW_CHECKOUT(
        R.layout.dialog_simple_message_new_checkout_buttons,
        R.id.simpleMessageDialogNewMainButton,
        R.id.simpleMessageDialogNewCancelButton),
    BUTTON_AND_LINK(
        R.layout.dialog_simple_button_link,
        R.id.simpleMessageDialogLinkMainButton,
        R.id.simpleMessageLinkButton
    )
}
