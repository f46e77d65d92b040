/*
 * An Action keyed by kind. Kind 0 shows the start-after-end date warning on userStateInput, and
 * any other value refreshes the host and hides progress. Nothing happens when the presenter has no
 * view.
 */
package education

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action

class EndDateWarningTask(
    val presenter: EducationPresenter,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.view?.let { f ->
                    f.binding?.userStateInput?.showErrorResource(R.string.warning_message_start_date_bigger_than_end_date_for_education)
                }
            }
            else -> {
                presenter.view?.refreshHost()
                presenter.view?.hideProgress()
            }
        }
    }
}
