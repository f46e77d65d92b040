package app.register

import app.callbacks.ActionDispatcher
import com.melratra.app.api.error.ResponseErrorException

class ResponseErrorHandler(
    private val presenter: CreateAccessPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Only ResponseErrorException carries a responseError; any other throwable only ends the
        // loading.
        if (p1 is ResponseErrorException) {
            presenter.runGuarded(
                ActionDispatcher(
                    11, presenter, p1.responseError
                )
            )
        } else {
            presenter.view?.hideLoading()
        }
    }
}
