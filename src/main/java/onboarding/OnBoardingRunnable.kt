/*
 * An RxJava Action that does one of two UI jobs on the presenter's view, chosen by the integer
 * given when it is built. OnBoardingRetryHandler builds it with 1, which takes the failure branch.
 */
package onboarding

import io.reactivex.functions.Action
import app.ui.clicks.ScreenClicks

class OnBoardingRunnable(
    private val presenter: OnBoardingPresenter,
    private val action: Int
) : Action {
    override fun run() {
        // 0 wires the primary button; any other value reports a failure to the view
        when(action){
            0 -> {
                val activity = presenter.view
                // Clicks on the primary button go to a ScreenClicks built with 15 and this
                // activity.
                activity.binding.primaryButton.setOnClickListener(
                    ScreenClicks(
                        15,
                        activity
                    )
                )
            }
            else -> {
                // Loading is hidden first, so the generic error does not appear under a running
                // loading state.
                presenter.view.hideLoading()
                presenter.view.showGenericError()
            }
        }
    }
}
