/*
 * Picks the splash route for a step. Step 0 checks the session user: one who can log in and is
 * active goes on to SplashUpdateTask step 0, while a null user, or any other user, gets
 * LaunchRouteAction 20. Any other step shows the update layout with the later button hidden and
 * the forced-update message.
 */
package app.splash

import android.view.View
import app.splash.LaunchRouteAction
import br.com.melratra.app.vagas.empregos.R
import rx.RunnableAction

class SplashRouteTask(private val presenter: SplashPresenter,
                      private val step: Int): RunnableAction {

    override fun run() {
        when (step) {
            0 -> {
                val appUser = presenter.session.user
                if (appUser == null) {
                    presenter.runOnView(LaunchRouteAction(20, presenter))
                } else if (appUser.canLogin() && appUser.isActive) {
                    presenter.runOnView(SplashUpdateTask(presenter, 0))
                } else {
                    presenter.runOnView(LaunchRouteAction(20, presenter))
                }
            }
            else -> {
                presenter.view().hideLoading()
                presenter.view().binding.updateLayout.visibility = View.VISIBLE
                presenter.view().binding.updateLaterButton.visibility = View.GONE
                presenter.view().binding.updateMessage.setText(R.string.splash_force_update_message)
            }
        }
    }

}
