/*
 * Reacts to the post-apply success snackbar closing. On the timeout and manual dismiss events, the
 * activity's presenter runs a SuccessPosApplyRunnable built with true and 1 through runGuarded.
 * Any other dismiss event does nothing.
 */
package app.competitiveness2

import com.melratra.app.feature.job.view.SuccessPosApplyActivity
import com.google.android.material.snackbar.Snackbar
import app.job.presenter.SuccessPosApplyPresenter
import app.callbacks.SuccessPosApplyRunnable

// Snackbar dismiss event codes: timed out, dismissed manually
private const val SNACKBAR_TIMEOUT = 2
private const val SNACKBAR_DISMISS = 3

class PosApplySnackbarCallback(
    private val activity: SuccessPosApplyActivity
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        val snackbar = transientBottomBar

        when (event) {
            // Both handled events run the same action. The presenter is cast on each use, so it
            // must be a SuccessPosApplyPresenter.
            SNACKBAR_DISMISS -> (activity.presenter as SuccessPosApplyPresenter).runGuarded(
                SuccessPosApplyRunnable(
                    activity.presenter as SuccessPosApplyPresenter,
                    true,
                    1
                )
            )
            SNACKBAR_TIMEOUT -> (activity.presenter as SuccessPosApplyPresenter).runGuarded(
                SuccessPosApplyRunnable(
                    activity.presenter as SuccessPosApplyPresenter,
                    true,
                    1
                )
            )
        }
    }
}
