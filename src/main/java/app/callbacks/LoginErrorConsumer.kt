/*
 * Handles login-by-code outcomes for LoginByCodePresenter. accept logs the failure and checks
 * whether it is an API error with code LGN001. It passes that flag to SuccessPosApplyRunnable kind
 * 0, which picks the invalid-login or the generic snackbar. run hides loading and reports that a
 * new code was sent.
 */
package app.callbacks

import app.callback.BasePresenter
import app.registration.Single
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.error.domain.ApiError
import com.melratra.app.api.error.domain.ApiResponseError

class LoginErrorConsumer(private val presenter: LoginByCodePresenter) : Single.ErrorListener, io.reactivex.functions.Action {

    override fun accept(throwable: Throwable) {
        BasePresenter.logError(throwable)
        // The API reports an invalid login with the code "LGN001"
        val invalidLogin = if (throwable is ResponseErrorException) {
            // A null anywhere along the nested error chain makes the flag false, so the generic
            // message is shown.
            val responseError: ApiResponseError? = throwable.responseError
            val error: ApiError? = responseError?.error?.error
            error?.code == "LGN001"
        } else {
            false
        }

        presenter.runGuarded(SuccessPosApplyRunnable(presenter, invalidLogin, 0))
    }

    override fun run() {
        presenter.view.hideLoading()
        presenter.view.showSnackbar(R.string.login_by_code_insert_code_new_code_sent)
    }
}
