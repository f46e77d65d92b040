package app.callbacks

import android.content.Intent
import app.registration.Single
import io.reactivex.functions.Action

/**
 * One class backs two callback roles. run() branches on step, and accept() reports errors the same
 * way whatever step was given.
 */
class LoginStep(
    val owner: LoginPresenter,
    val step: Int
) : Action,
    Single.ErrorListener {
    override fun accept(t: Throwable) {
        // The throwable is not passed on. The view is told through a LoginActionRunnable built with
        // step 2.
        owner.runGuarded(LoginActionRunnable(owner, 2))
    }

    override fun run() {
        when (step) {

            0 -> {
                owner.getView()?.hideLoading()
                owner.getView()?.showGenericErrorMessage()
            }

            2 -> {
                owner.getView()?.showLoading()
                owner.getView()?.run {
                    val client = googleSignInClient
                    // The sign-in intent matching the client's sign-in implementation
                    val intent: Intent? = client?.signInIntent
                    // With no client, a null intent is passed. The result comes back under request
                    // code 10001, so result handling must check that same code.
                    startActivityForResult(intent!!, 10001)
                }
            }

            else -> {
                owner.getView()?.hideLoading()
            }
        }
    }
}
