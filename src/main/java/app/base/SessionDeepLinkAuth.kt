package app.base

import android.content.Intent
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.auth.view.LoginActivity

/**
 * The app's answer to BaseActivity.handleDeepLinkAuth: a signed-in user goes on; a signed-out one
 * is sent to the login screen and the screen that was opened closes.
 */
object SessionDeepLinkAuth : BaseActivity.DeepLinkAuth {
    override fun allows(screen: BaseActivity, className: String): Boolean {
        if (!ServiceLocator.get(UserSession::class.java).isUnlogged()) {
            return true
        }
        screen.startActivity(Intent(screen, LoginActivity::class.java))
        screen.finish()
        return false
    }
}
