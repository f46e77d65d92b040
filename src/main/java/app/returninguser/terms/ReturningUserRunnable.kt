/*
 * Performs one of two view updates on the presenter's activity, chosen by kind.
 */
package app.returninguser.terms

import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import io.reactivex.functions.Action

class ReturningUserRunnable(
    private val presenter: ReturningUserPresenter,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            // Casts with as, so a null or different view throws here; the other branch is simply
            // skipped in that case.
            0 -> {
                (presenter.view as ReturningUserActivity).hideLoading()
                (presenter.view as ReturningUserActivity).showGenericError()
            }
            else -> (presenter.view as? ReturningUserActivity)?.submitEmail()
        }
    }
}
