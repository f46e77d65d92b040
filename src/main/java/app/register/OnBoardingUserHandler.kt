/*
 * Hands a received OnBoardingRegisterNewUser, with the presenter, to a DispatchingCallback run
 * through runGuarded.
 */
package app.register

import app.callbacks.DispatchingCallback
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser

class OnBoardingUserHandler(
    private val presenter: ConsentPresenter
) : (OnBoardingRegisterNewUser) -> Unit {
    override fun invoke(user: OnBoardingRegisterNewUser) {
        presenter.runGuarded(DispatchingCallback(13, presenter, user))
    }
}
