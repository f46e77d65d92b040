package app.job.presenter

import app.register.ConsentPresenter
import app.returninguser.terms.ReturningUserPresenter
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.user.domain.TermResponse
import io.reactivex.functions.Action
import education.EducationPresenter
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.education.domain.EducationResponse

/**
 * Small view tasks run through a presenter; kind picks the task and the types of a and b.
 * 6: a term whose content is a URL (a) opens in the web view over the registration step of the
 * presenter (b). 7: the e-mail check of the returning user (a) failed with an error response (b):
 * the loading ends and the server's message is shown on the e-mail field. 8: an education (b, the
 * save response) was saved: the education screen of the presenter (a) adds it.
 */
class MultiTaskRunnable(private val kind: Int, private val a: Any?, private val b: Any?) : Action {
    override fun run() {
        when (kind) {
            6 -> {
                val term = a as TermResponse
                val view = (b as ConsentPresenter).view ?: return
                WebViewActivity.WebViewLauncher.startWithUrl(view.requireContext(), term.content, term.description)
            }
            7 -> {
                val view = (a as ReturningUserPresenter).view ?: return
                val error = b as ApiResponseError?
                view.hideLoading()
                view.binding.input.showError(error?.errorMessage?.message)
            }
            8 -> {
                val view = (a as EducationPresenter).getView()
                view.hideLoading()
                view.saveEducation(Transaction.ADD, ((b as retrofit2.Response<*>).body() as EducationResponse?)?.education)
            }
        }
    }
}
