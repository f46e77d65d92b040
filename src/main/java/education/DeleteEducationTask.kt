/*
 * An Action whose kind picks a step on the presenter's view. Kind 0 shows the start-after-end date
 * warning on inputPassword, kind 1 dismisses loading, and any other value refreshes the host and
 * saves a DELETE transaction with no data. A null view or binding skips the step.
 */
package education

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Transaction
import io.reactivex.functions.Action

class DeleteEducationTask(
    val presenter: EducationPresenter,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.view?.let { f ->
                    f.binding?.inputPassword?.showErrorResource(R.string.warning_message_start_date_bigger_than_end_date_for_education)
                }
            }
            1 -> presenter.view?.dismissLoading()
            else -> {
                presenter.view?.refreshHost()
                presenter.view?.saveEducation(Transaction.DELETE, null)
            }
        }
    }
}
