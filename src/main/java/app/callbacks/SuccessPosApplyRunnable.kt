/*
 * Shared Action for two presenters, chosen by kind. Kind 0 treats the presenter as a
 * LoginByCodePresenter and shows a login error snackbar. Any other kind treats it as a
 * SuccessPosApplyPresenter and closes its screen with a result. The snackbar flag means something
 * different in each branch. In the first it picks the invalid-login message; in the second it sets
 * keepOldJobs and the RESUME_SENT extra.
 */
package app.callbacks

import android.content.Intent
import app.job.presenter.SuccessPosApplyPresenter
import app.callback.BasePresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.view.SuccessPosApplyActivity

class SuccessPosApplyRunnable<T>(
    private val p: T,
    private val snackbar: Boolean,
    private val kind: Int
) : io.reactivex.functions.Action where T : BasePresenter<*> {
    override fun run() {
        when (kind) {
            0 -> {
                // LoginErrorConsumer sends its LoginByCodePresenter with kind 0. A presenter of
                // any other type throws ClassCastException at this cast.
                val p = p as LoginByCodePresenter
                p.view.apply {
                    hideLoading()
                    if (snackbar) {
                        showSnackbar(R.string.login_by_code_insert_code_invalid_login_error)
                    } else {
                        showSnackbar(R.string.login_by_code_insert_code_generic_login_error)
                    }
                }
            }
            else -> {
                val p = p as SuccessPosApplyPresenter
                p.keepOldJobs = snackbar
                AnalyticsManager.track(Event.create("ct_Cancel_Job_Post_Apply"))
                p.view.apply {
                    val intent = Intent()
                    intent.putExtra("RESUME_SENT", snackbar)
                    intent.putExtra("screen", SuccessPosApplyActivity.mScreen)
                    // Result code 11 and the extras go back to the activity that started this
                    // screen before it finishes.
                    setResult(11, intent)
                    finish()
                }
            }
        }
    }
}
