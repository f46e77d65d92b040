package app.splash

import app.launch.LaunchRouter
import com.melratra.app.feature.splash.view.SplashActivity
import io.reactivex.functions.Action

/**
 * The splash's routing for a user who does not go straight home (kind 20): the launch router
 * picks the screen from the session (plans, returning user, home or login) and the splash finishes.
 */
class LaunchRouteAction(private val kind: Int, private val presenter: SplashPresenter) : Action {
    override fun run() {
        val activity = presenter.view() as SplashActivity
        activity.startActivity(LaunchRouter().getIntent())
        activity.finish()
    }
}
