/*
 * Reports a job application failure on the JobApplyActivity behind JobApplyPresenter. Code 0 shows
 * the no-CV text as plain snackbar text, with its HTML markup stripped, and hides the footer text.
 * Any other code finishes the screen with the generic error title and message. A missing view
 * makes it a no-op.
 */
package app.job.presenter

import android.text.Html
import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.JobApplyActivity
import io.reactivex.functions.Action

class JobApplyErrorTask(private val presenter: JobApplyPresenter, private val action: Int) : Action {
    override fun run() {
        when(action) {
            0 -> (presenter.view as JobApplyActivity?)?.apply {
                showSnackbarMessage(Html.fromHtml(getString(R.string.apply_error_no_cv)).toString())
                binding9.footerText.visibility = View.GONE
            }
            else -> (presenter.view as JobApplyActivity?)?.apply {
                finishWithError(getString(R.string.generic_error_title), getString(R.string.generic_error_message))
            }
        }
    }
}
