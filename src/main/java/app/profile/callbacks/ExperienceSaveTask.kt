/*
 * Passes a received Retrofit response to TaskDispatcher 18 through runGuarded; when run as an
 * Action, it shows the future end-date warning on the experience view's phoneInput field.
 */
package app.profile.callbacks

import app.callbacks.TaskDispatcher
import br.com.melratra.app.vagas.empregos.R

class ExperienceSaveTask(
    private val presenter: ExperiencePresenter
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<retrofit2.Response<*>> {

    override fun accept(response: retrofit2.Response<*>) {
        presenter.runGuarded(TaskDispatcher(18, presenter, response))
    }

    override fun run() {
        presenter.view.binding.phoneInput.showErrorResource(
            R.string.warning_message_end_date_for_professional_experience_in_future
        )
    }
}
