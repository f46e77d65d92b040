/*
 * Chooses the first screen to start from the user's state: a logged-in user gets the intent from
 * savedJobsIntent, an inactive one gets ReturningUserActivity, and everyone else gets
 * LoginActivity. UserHelper is looked up when the provider is built. The application is fetched
 * only when getIntent first needs a context.
 */
package app.launch

import android.app.Application
import android.content.Intent
import app.navigation.IntentSource
import profile.UserHelper
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import app.di.ServiceLocator

class BalloonLaunchIntentProvider : IntentSource {

    private val appLazy: Lazy<Application> = lazy(BalloonAppProvider)
    private val userHelper = ServiceLocator.get(UserHelper::class.java)

    override fun getIntent(): Intent =
        when {
            // The intent for a logged-in user is built by a shared helper
            userHelper.isLogged() -> savedJobsIntent(appLazy.value.applicationContext)
            // Checked only after isLogged, so a user who is both logged in and inactive takes the
            // first branch.
            userHelper.isInactive() -> Intent(
                appLazy.value.applicationContext,
                ReturningUserActivity::class.java
            )
            else -> Intent(appLazy.value.applicationContext, LoginActivity::class.java)
        }

    companion object BalloonAppProvider : () -> MelratraApplication {
        override operator fun invoke(): MelratraApplication =
            ServiceLocator.get(MelratraApplication::class.java)
    }
}
