/*
 * Maps the user's state to a starting intent: logged-in users go to HomeActivity, inactive ones to
 * ReturningUserActivity, and the rest to LoginActivity, all built on the application context.
 */
package app.launch

import android.app.Application
import android.content.Intent
import app.navigation.IntentSource
import profile.UserHelper
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import app.di.ServiceLocator

class DefaultLaunchIntentProvider : IntentSource {

    /**
     * The companion object is the initializer; lazy's default synchronized mode calls it once, on
     * first access, and caches the application for later reads.
     */
    private val appLazy: Lazy<Application> = lazy(DefaultAppProvider)
    private val userHelper = ServiceLocator.get(UserHelper::class.java)

    override fun getIntent(): Intent {
        return when {
            userHelper.isLogged() -> Intent(appLazy.value.applicationContext, HomeActivity::class.java)
            userHelper.isInactive() -> Intent(
                appLazy.value.applicationContext,
                ReturningUserActivity::class.java
            )
            else -> Intent(appLazy.value.applicationContext, LoginActivity::class.java)
        }
    }

    /**
     * Being a () -> MelratraApplication lets the object be passed straight to lazy.
     */
    companion object DefaultAppProvider : () -> MelratraApplication {
        override operator fun invoke(): MelratraApplication =
            ServiceLocator.get(MelratraApplication::class.java)
    }
}
