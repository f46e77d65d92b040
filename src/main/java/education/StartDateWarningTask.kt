/*
 * An Action keyed by kind. Kind 0 shows the start-date-in-future warning on userStateInput, and
 * any other value dismisses loading. A null view or binding skips the step.
 */
package education

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action

class StartDateWarningTask(
    val presenter: EducationPresenter,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.view?.let { f ->
                    f.binding?.userStateInput?.showErrorResource(R.string.warning_message_start_date_for_education_in_future)
                }
            }
            else -> presenter.view?.dismissLoading()
        }
    }
}
