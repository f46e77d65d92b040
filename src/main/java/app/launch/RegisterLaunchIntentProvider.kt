/*
 * Routes to registration unless the user is inactive or fully registered: inactive users get
 * ReturningUserActivity, logged-in users whose registration is complete get HomeActivity, and
 * everyone else gets RegisterActivity. Unlike the login-based providers, this one tests isInactive
 * first.
 */
package app.launch

import android.app.Application
import android.content.Intent
import app.navigation.IntentSource
import profile.UserHelper
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import app.di.ServiceLocator

class RegisterLaunchIntentProvider : IntentSource {

    private val appLazy: Lazy<Application> = lazy(RegisterAppProvider)
    private val userHelper = ServiceLocator.get(UserHelper::class.java)

    override fun getIntent(): Intent {
        return when {
            userHelper.isInactive() -> Intent(
                appLazy.value.applicationContext,
                ReturningUserActivity::class.java
            )
            // Both parts must hold, so a logged-in user with isRegistrationIncomplete true, or any
            // user not logged in, falls to RegisterActivity.
            userHelper.isLogged() && !userHelper.isRegistrationIncomplete() -> Intent(
                appLazy.value.applicationContext,
                HomeActivity::class.java
            )
            else -> Intent(appLazy.value.applicationContext, RegisterActivity::class.java)
        }
    }

    companion object RegisterAppProvider : () -> MelratraApplication {
        override operator fun invoke(): MelratraApplication =
            ServiceLocator.get(MelratraApplication::class.java)
    }
}
