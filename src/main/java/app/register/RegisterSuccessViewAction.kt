/*
 * Rx Action that drives the loading indicator of RegisterSuccessActivity, chosen by the type fixed
 * at construction.
 */
package app.register

import com.melratra.app.feature.register.view.RegisterSuccessActivity
import io.reactivex.functions.Action

class RegisterSuccessViewAction(private val presenter: RegisterSuccessPresenter, private val type: Int) : Action {

    // type 0 shows the loading state; any other type hides it
    override fun run() {
        // Branch 1 and the else branch act alike; each non-null cast throws if no
        // RegisterSuccessActivity is attached.
        when (type) {
            0 -> {
                (presenter.view as RegisterSuccessActivity).showLoading()
            }
            1 -> {
                (presenter.view as RegisterSuccessActivity).hideLoading()
            }
            else -> {
                (presenter.view as RegisterSuccessActivity).hideLoading()
            }
        }
    }

}
