package app.callbacks

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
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
        // The throwable is not passed on. Reporting goes through a LoginActionRunnable built with
        // step 2.
        owner.logError(LoginActionRunnable(owner, 2))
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
                    // Builds the sign-in intent matching the client's sign-in implementation
                    val intent: Intent? = if (client != null) {
                        val options = client.d
                        val context = client.a
                        // Only cases 1 and 2 are handled explicitly. Any other value falls to the
                        // NO_IMPL action.
                        when (yb.g_2.a[client.d() - 1]) {
                            1 -> {
                                val signInOptions = options as GoogleSignInOptions
                                zb.g_2.a.a("getFallbackSignInIntent()")
                                val fallbackIntent = zb.g_2.a(context, signInOptions)
                                fallbackIntent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                                fallbackIntent
                            }
                            2 -> zb.g_2.a(context, options as GoogleSignInOptions)
                            else -> {
                                val signInOptions = options as GoogleSignInOptions
                                zb.g_2.a.a("getNoImplementationSignInIntent()")
                                val noImplIntent = zb.g_2.a(context, signInOptions)
                                noImplIntent.action = "com.google.android.gms.auth.NO_IMPL"
                                noImplIntent
                            }
                        }
                    } else {
                        null
                    }
                    // With no client, a null intent is passed. The result comes back under request
                    // code 10001, so result handling must check that same code.
                    startActivityForResult(intent, 10001)
                }
            }

            else -> {
                owner.getView()?.hideLoading()
            }
        }
    }
}
