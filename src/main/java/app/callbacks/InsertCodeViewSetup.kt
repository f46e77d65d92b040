/*
 * Fills the insert-code screen when run: it formats the message with the presenter's e-mail,
 * styles the bold part and the e-mail with nunitoBold, and sets the result on the label. It then
 * routes the action button, the keyboard action and the title taps to the view's click
 * dispatchers. The resend countdown starts only when forceFocus is true.
 */
package app.callbacks

import app.image.request.nunitoBold
import app.text.SpannableFormatter
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher4
import app.ui.clicks.InsertCodeEditorActionListener
import br.com.melratra.app.vagas.empregos.R

class InsertCodeViewSetup(
    private val presenter: LoginByCodePresenter,
    private val forceFocus: Boolean
) : io.reactivex.functions.Action {
    override fun run() {
        val view = presenter.view
        val email = presenter.email
        val message = view.getString(R.string.login_by_code_insert_code_message, email)
        val boldPart = view.getString(R.string.login_by_code_insert_code_message_bold_part)
        val styledMessage = SpannableFormatter.buildStyledMessage(nunitoBold, message, boldPart, email)
        view.binding.labelView.setText(styledMessage)

        view.binding.actionButton.setOnClickListener(ClickDispatcher4(1, view))
        val editText = view.binding.inputView.inputContentEditText
        // The editor-action listener is skipped when the input has no edit text, while the button
        // and title listeners are still set.
        if (editText != null) {
            editText.setOnEditorActionListener(InsertCodeEditorActionListener(view))
        }

        view.binding.titleView.setOnClickListener(ClickDispatcher(2, view))

        if (forceFocus) {
            view.startResendCountdown()
        }
    }
}
