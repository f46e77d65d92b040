/*
 * Sends logged-in users to ReviewActivity, inactive users to ReturningUserActivity and all others
 * to LoginActivity. Each intent is built on the application context, which is resolved through
 * ServiceLocator on first use and then cached.
 */
package app.launch

import android.app.Application
import android.content.Intent
import app.navigation.IntentSource
import profile.UserHelper
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.review.view.ReviewActivity
import app.di.ServiceLocator

class ReviewLaunchIntentProvider : IntentSource {

    private val appLazy: Lazy<Application> = lazy(ReviewAppProvider)
    private val userHelper = ServiceLocator.get(UserHelper::class.java)

    override fun getIntent(): Intent {
        return when {
            // Tested before isInactive, so a user flagged both logged in and inactive still opens
            // ReviewActivity.
            userHelper.isLogged() -> Intent(
                appLazy.value.applicationContext,
                ReviewActivity::class.java
            )
            userHelper.isInactive() -> Intent(
                appLazy.value.applicationContext,
                ReturningUserActivity::class.java
            )
            else -> Intent(appLazy.value.applicationContext, LoginActivity::class.java)
        }
    }

    /**
     * The companion doubles as the lazy initializer for appLazy.
     */
    companion object ReviewAppProvider : () -> MelratraApplication {
        override operator fun invoke(): MelratraApplication =
            ServiceLocator.get(MelratraApplication::class.java)
    }
}
