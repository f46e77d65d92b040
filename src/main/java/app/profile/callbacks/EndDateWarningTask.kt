/*
 * Forwards a received Retrofit response to ActionDispatcher 13 through runGuarded; when run as an
 * Action, it instead shows the end-date warning on the experience view's phoneInput field.
 */
package app.profile.callbacks

import app.callbacks.ActionDispatcher
import br.com.melratra.app.vagas.empregos.R

class EndDateWarningTask(
    private val presenter: ExperiencePresenter
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<retrofit2.Response<*>> {

    override fun accept(response: retrofit2.Response<*>) {
        presenter.runGuarded(ActionDispatcher(13, presenter, response))
    }

    override fun run() {
        presenter.view.binding.phoneInput.showErrorResource(
            R.string.warning_message_end_date_bigger_than_end_date
        )
    }
}
