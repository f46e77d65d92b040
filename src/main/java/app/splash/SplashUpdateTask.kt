/*
 * Runs the splash's final step. Step 0 tracks the home navigation, then opens HomeActivity from
 * the splash activity, passing true. Any other step hides loading and shows the update layout with
 * the new-update message. Unlike the forced path in SplashRouteTask, this step keeps the later
 * button visible.
 */
package app.splash

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import rx.RunnableAction
import tracking.SplashTracker

class SplashUpdateTask(private val presenter: SplashPresenter,
                       private val step: Int): RunnableAction {

    override fun run() {
        when (step) {
            0 -> {
                val splashActivity = (presenter.view() as SplashActivity)
                splashActivity.run {
                    SplashTracker.onNavigateHome()
                    openActivity(HomeActivity::class.java, true)
                }
            }
            else -> {
                (presenter.view() as SplashActivity).hideLoading()
                (presenter.view() as SplashActivity).binding.updateLayout.visibility = View.VISIBLE
                (presenter.view() as SplashActivity).binding.updateLaterButton.visibility = View.VISIBLE
                (presenter.view() as SplashActivity).binding.updateMessage.setText(R.string.splash_new_update_message)
            }
        }
    }

}
