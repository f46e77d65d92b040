/*
 * Robolectric test of signing in with Facebook against the test backend. The startup flag is
 * turned on before the splash runs, and the @After method turns it off again. The backend maps a
 * Facebook token to an existing account. The test goes from splash to the login screen, taps the
 * Facebook button and catches the intent to Facebook's activity. It then builds the SDK's own
 * result from the request packed in that intent and returns it to the login screen. It checks that
 * home is started next and that the sign-in request carried the provider and the token.
 */
package com.melratra.app.feature.auth.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend

/** Job B3: with the Facebook flag on, sign-in offers Facebook; Facebook's answer signs the user in. */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest : AppTest() {

    /**
     * Runs after each test even when it fails, so later tests see the flag off again.
     */
    @After
    fun restoreFlag() = TestBackend.server.startup.setFeature("facebook_login_enabled", false)

    @Test
    fun userSignsInWithFacebookAndReachesHome() {
        val server = TestBackend.server
        // The flag must be on before the splash loads startup settings, or the login screen would
        // not offer Facebook.
        server.startup.setFeature("facebook_login_enabled", true)
        server.accounts.addUser("helena.costa@example.com", "segredo123", "Helena Costa")
        // The token Facebook issues for this user, and the account it opens on the backend.
        server.accounts.socialTokens["facebook:EAAGtokenHelena"] = "helena.costa@example.com"
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-facebook")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The login screen is built from the intent the splash started, as the app would open it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()

        // The button bound as cancelButton is the Facebook entry here: it must be visible, and
        // tapping it starts Facebook's activity.
        assertEquals(View.VISIBLE, login.binding.cancelButton.visibility)
        login.binding.cancelButton.performClick()
        val toFacebook = shadowOf(login).nextStartedActivity
        assertEquals("com.facebook.FacebookActivity", toFacebook?.component?.className)

        // Facebook answers: the user allowed the app to read the e-mail asked for.
        val request = toFacebook!!.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token grants exactly the permissions the request asked for, so the SDK sees nothing
        // declined.
        val token = AccessToken("EAAGtokenHelena", FacebookSdk.getApplicationId(), "10001", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val answer = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        // receiveResult returns Facebook's answer to the login screen as a successful activity
        // result.
        shadowOf(login).receiveResult(toFacebook, Activity.RESULT_OK, answer)
        val next = Screens.next(login)

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The last sign-in request is the one sent with Facebook's token, and its JSON body names
        // the provider and the token.
        val sent = server.requests("user-auth-api/v2/device/signin").last().json().asJsonObject
        assertEquals("facebook", sent.get("provider").asString)
        assertEquals("EAAGtokenHelena", sent.get("token").asString)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
