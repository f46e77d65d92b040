package com.melratra.app.ui.connection

import android.content.Intent
import app.connection.ErrorScreenNavigator
import app.connection.error.ErrorDispatcher
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.UnknownHostException
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend

/** Job A3: a lost connection on the sign-in screen opens the error window, and the user can close it. */
@RunWith(RobolectricTestRunner::class)
class NoInternetConnectionWindowTest : AppTest() {
    @Test
    fun lostConnectionOnSignInOpensTheErrorWindow() {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-test")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toLogin: Intent = Screens.next(splash)!!
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()

        // A request that fails because the host cannot be reached goes through the app's error dispatcher.
        ErrorDispatcher.ErrorRouter.handle(UnknownHostException("api"), ErrorScreenNavigator(), null)
        ShadowLooper.idleMainLooper()

        val window = login.noInternetWindow!!
        assertTrue(window.isShowing)
        assertEquals("Desculpe!", window.binding.dateText.text.toString())
        assertEquals("Tente novamente mais tarde.", window.binding.summaryHtml.text.toString())

        window.binding.primaryButton.performClick()
        assertFalse(window.isShowing)
    }

    companion object {
        /** Started before the app is, so the app is pointed at it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
