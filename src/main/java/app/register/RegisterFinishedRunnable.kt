/*
 * Rx Action for the end of registration. Type 0 tracks the finish event, then opens home. Any
 * other type hides loading.
 */
package app.register

import com.melratra.app.feature.register.view.RegisterSuccessActivity
import io.reactivex.functions.Action

class RegisterFinishedRunnable(private val presenter: RegisterSuccessPresenter, private val type: Int) : Action {

    override fun run() {
        when (type) {
            0 -> {
                (presenter.view as RegisterSuccessActivity?)?.let {
                    // The event uses the presenter read from the activity, not necessarily the one
                    // passed in, and passes that presenter's view; another presenter type makes
                    // this cast throw.
                    val successPresenter = it.presenter as RegisterSuccessPresenter
                    successPresenter.eventsRepository.trackEvents("ct_Register_Finished_Start", null, null, successPresenter.view
                    )
                }
                (presenter.view as RegisterSuccessActivity?)?.openHome()
            }
            else -> {
                (presenter.view as RegisterSuccessActivity).hideLoading()
            }
        }
    }

}
