/*
 * Updates LoginPresenter's view for one step: error after hiding loading, show loading, or error
 * alone.
 */
package app.callbacks

import io.reactivex.functions.Action

class LoginViewStep(
    val owner: LoginPresenter,
    val step: Int
) : Action {
    override fun run() {
        when (step) {

            0 -> {
                owner.getView()?.hideLoading()
                owner.getView()?.showGenericErrorMessage()
            }

            1 -> {
                owner.getView()?.showLoading()
            }

            else -> {
                // Steps other than 0 and 1 leave loading as it is.
                owner.getView()?.showGenericErrorMessage()
            }
        }
    }
}
