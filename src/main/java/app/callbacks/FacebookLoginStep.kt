/*
 * Runs one Facebook-login follow-up on LoginPresenter's view, chosen by step: start a fresh login,
 * re-enable login, show a missing-user-id message, or open HomeActivity.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import io.reactivex.functions.Action

class FacebookLoginStep(
    val owner: LoginPresenter,
    val step: Int
) : Action{
    override fun run() {
        when(step) {

            0 -> {
                // Every view call uses ?., so a null view makes the step do nothing; with a null
                // featureFlagsService only showLoading runs.
                owner.getView()?.showLoading()
                owner.getView()?.run {

                    // Clears a previous Facebook session before starting a new login
                    val loginManager = featureFlagsService
                    if (loginManager != null) {
                        if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
                            loginManager.logOut()
                        }
                        // Only the e-mail read permission is asked; the result comes back to the
                        // callback registered on the login manager.
                        loginManager.logInWithReadPermissions(this, listOf("email"))
                    }
                }
            }

            1 -> {
                owner.enableLogin()
            }

            2 -> {
                owner.getView()?.showMessageResource(R.string.no_user_id_at_login_error_message)
            }

            else -> {
                // Any step other than 0, 1 or 2 lands here; the flags start HomeActivity in a new
                // task after clearing the current one, so the login screens are not left behind
                // it.
                owner.getView()?.run {
                    setResult(Activity.RESULT_OK)
                    startActivityWithFlags(
                        HomeActivity::class.java,
                        true,
                        null,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            }
        }
    }
}
