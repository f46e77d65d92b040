/*
 * Error and completion callbacks for LoginPresenter. run hides the loading state. accept and
 * onError pass the throwable on as TaskDispatcher kind 1 through runGuarded, whatever kind is.
 */
package app.callbacks

import app.callbacks.TaskDispatcher

import app.registration.Single

class LoginErrorHandler(private val presenter: LoginPresenter, private val kind: Int) :
    Single.ErrorListener, io.reactivex.functions.Action {

    override fun run() {
        presenter.view?.hideLoading()
    }

    fun onError(throwable: Throwable) {
        when (kind) {
            0 -> {
                presenter.runGuarded(TaskDispatcher(1, presenter, throwable))
            }
            else -> {
                presenter.runGuarded(TaskDispatcher(1, presenter, throwable))
            }
        }
    }

    override fun accept(throwable: Throwable) {
        onError(throwable)
    }
}
