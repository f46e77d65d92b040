package tracking

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

/** Tracks the splash screen's own navigation, under the splash's screen name. */
object SplashTracker {
    /** The splash hands an active, signed-in user on to the home screen. */
    fun onNavigateHome() {
        ServiceLocator.get(EventsRepository::class.java)?.trackEvents("navegacao", "home", "inicio_splash")
    }
}
