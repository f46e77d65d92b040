/*
 * Forwards a returning-user response, together with the presenter, to a CallbackDispatcher of kind
 * 14 through the presenter's guarded runner.
 */
package app.returninguser.terms

import app.callback.CallbackDispatcher
import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF

class ReturningUserSuccessHandler(private val presenter: ReturningUserPresenter) : (ReturningUserBFF) -> Unit {

    override fun invoke(returningUserBFF: ReturningUserBFF) {
        presenter.runGuarded(CallbackDispatcher(14, returningUserBFF, presenter))
    }
}
