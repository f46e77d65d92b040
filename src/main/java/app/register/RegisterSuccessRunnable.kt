/*
 * Type 0 hides loading and needs an attached view. Any other value shows the generic error, but
 * only if a view exists. The success handler passes 0 and the error handlers pass 1.
 */
package app.register

import com.melratra.app.feature.register.view.RegisterSuccessActivity

class RegisterSuccessRunnable(
    private val presenter: RegisterSuccessPresenter,
    private val type: Int
) : io.reactivex.functions.Action {
    override fun run() {
        when (type) {
            0 -> (presenter.view as RegisterSuccessActivity).hideLoading()
            else -> {
                (presenter.view as RegisterSuccessActivity?)?.showGenericErrorMessage()
            }
        }
    }
}
