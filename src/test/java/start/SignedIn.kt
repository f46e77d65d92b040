package start

import android.content.Intent
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A user who signs in as the app's start leads them: splash -> sign-in -> the screen sign-in opens. */
object SignedIn {
    /** Registers [email] on the stub backend, signs in with it and returns the intent of the screen that follows (home). */
    fun user(email: String, password: String = "segredo123", name: String = "Ana Souza"): Intent {
        val server = TestBackend.server
        if (server.accounts.find(email) == null) server.accounts.addUser(email, password, name)
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-$email")
        val before = server.requests().size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toLogin = Screens.next(splash)
        assertEquals("requests: ${server.requests().drop(before).map { "${it.method()} ${it.path()}" }}", LoginActivity::class.java.name, toLogin?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.binding.phoneInput.text = email
        login.binding.emailInput.text = password
        login.binding.primaryButton.performClick()
        return Screens.next(login) ?: error("sign-in opened no screen; requests: ${server.requests().map { "${it.method()} ${it.path()}" }}")
    }
}
