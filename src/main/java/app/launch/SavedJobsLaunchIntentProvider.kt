/*
 * Selects the starting intent from user state: logged-in users get HomeActivity with a
 * SAVED_JOBS_SENT deep-link URI, inactive users get ReturningUserActivity, and others get
 * LoginActivity. The application is resolved lazily on the first getIntent call, and UserHelper at
 * construction.
 */
package app.launch

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.navigation.IntentSource
import profile.UserHelper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import app.di.ServiceLocator

class SavedJobsLaunchIntentProvider : IntentSource {

    private val appLazy: Lazy<Application> = lazy(SavedJobsAppProvider)
    private val userHelper = ServiceLocator.get(UserHelper::class.java)

    override fun getIntent(): Intent {
        return when {
            userHelper.isLogged() ->
                Intent(appLazy.value.applicationContext, HomeActivity::class.java).apply {
                    data = Uri.parse(
                        "${appLazy.value.applicationContext.getString(R.string.app_scheme)}://jobs.example/home?SAVED_JOBS_SENT"
                    )
                }
            userHelper.isInactive() -> Intent(
                appLazy.value.applicationContext,
                ReturningUserActivity::class.java
            )
            else -> Intent(appLazy.value.applicationContext, LoginActivity::class.java)
        }
    }

    companion object SavedJobsAppProvider : () -> MelratraApplication {
        override operator fun invoke(): MelratraApplication =
            ServiceLocator.get(MelratraApplication::class.java)
    }
}
