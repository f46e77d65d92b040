/*
 * Covers e-mail and password sign-in. Each test registers a user on the test backend, walks from
 * the splash to the sign-in screen, fills the form and presses the main button. The happy path
 * must end on the home screen after exactly one sign-in request. A wrong password must leave the
 * user on sign-in with the backend's message on screen. The recorded requests are cleared after
 * every test, which is what lets the single() and size checks hold.
 */
package com.melratra.app.feature.auth.view

import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.Home
import start.DeviceState
import start.Screens
import start.TestBackend
import start.Views.texts

/** Job B1: a new install reaches sign-in from the splash and signs in with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {

    /** The screen the splash routes a new install to. */
    private fun openLogin(): LoginActivity {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-login")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = Screens.next(splash)
        // The failure message lists every recorded request as method and path, so a failure shows
        // which calls the splash made instead.
        assertEquals(server.requests().map { "${it.method()} ${it.path()}" }.toString(), LoginActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun signIn(login: LoginActivity, email: String, password: String) {
        login.binding.phoneInput.text = email
        login.binding.emailInput.text = password
        login.binding.primaryButton.performClick()
    }

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun userSignsInWithEmailAndPasswordAndReachesHome() {
        server.accounts.addUser("ana.souza@example.com", "segredo123", "Ana Souza")
        val login = openLogin()

        signIn(login, "ana.souza@example.com", "segredo123")
        val next = Screens.next(login)

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // single() fails on zero or on several sign-in calls, so a repeated request would show up
        // here.
        val sent = server.requests("user-auth-api/v2/device/signin").single().json().asJsonObject
        assertEquals("ana.souza@example.com", sent.get("login").asString)
        val home = Home.open(next)
        assertFalse(home.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysOnSignIn() {
        server.accounts.addUser("bruno.lima@example.com", "certa456", "Bruno Lima")
        val login = openLogin()

        signIn(login, "bruno.lima@example.com", "errada789")
        // The wait ends when the message appears, since a failed sign-in starts no screen to wait
        // for.
        val next = Screens.next(login) { texts(login.window.decorView).contains(MESSAGE) }

        // A null intent means no screen was started.
        assertNull(server.requests().map { "${it.method()} ${it.path()}" }.toString(), next)
        assertTrue(texts(login.window.decorView).toString(), texts(login.window.decorView).contains(MESSAGE))
        // Exactly one call shows the message came back from the server after a real request.
        assertEquals(1, server.requests("user-auth-api/v2/device/signin").size)
    }

    companion object {
        /** The user message config.json gives for a 401 invalid_credentials of user-auth-api. */
        const val MESSAGE = "E-mail, telefone ou senha incorretos."

        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
