/*
 * Tests the password-reset path that the sign-in link takes when sign-in by code is off in the
 * backend's startup features. A helper walks from the splash through sign-in and the
 * forgot-password screen to the recovery screen. A known e-mail must lead to the success screen
 * showing that address, with a reset mail in the backend's outbox. An unknown e-mail must keep the
 * screen with the backend's message after one request, and an empty field must show the field
 * error with no request. After each test the feature is switched back on and the recorded requests
 * are cleared.
 */
package com.melratra.app.feature.auth.view

import android.view.View
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend
import start.Views.texts

/** Job B5: with sign-in by code off, "forgot password" leads to the password reset mail. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordActivityTest : AppTest() {

    /** Sign-in -> "forgot password" -> the forgot-password screen's button -> the recovery screen. */
    private fun openRecoverPassword(): RecoverPasswordActivity {
        // Set before the splash is built, so the sign-in link opens the forgot-password screen;
        // with the feature on, the same link opens sign-in by code.
        server.startup.setFeature("passwordless_login", false)
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-recover")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        login.binding.messageView.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Screens.next(login)).setup().get()
        forgot.binding.primaryButton.performClick()
        return Robolectric.buildActivity(RecoverPasswordActivity::class.java, Screens.next(forgot)).setup().get()
    }

    @After
    fun restoreBackend() {
        // Restoring true matters beyond this class, because other tests reach sign-in by code
        // through the same link.
        server.startup.setFeature("passwordless_login", true)
        server.clearRequests()
    }

    @Test
    fun userAsksForTheResetMailAndSeesWhereItWasSent() {
        server.accounts.addUser("elisa.martins@example.com", "segredo123", "Elisa Martins")
        val recover = openRecoverPassword()

        recover.binding.inputField.text = "elisa.martins@example.com"
        recover.binding.submitButton.performClick()
        val next = Screens.next(recover)

        assertEquals(RecoverPasswordSuccessActivity::class.java.name, next?.component?.className)
        val success = Robolectric.buildActivity(RecoverPasswordSuccessActivity::class.java, next).setup().get()
        // The success screen must show the address the mail went to.
        assertTrue(texts(success.window.decorView).toString(), texts(success.window.decorView).any { "elisa.martins@example.com" in it })
        // The !! fails the test if nothing was queued for the address; the stored entry must start
        // with the reset- prefix.
        assertTrue(server.accounts.outbox["elisa.martins@example.com"]!!.startsWith("reset-"))
    }

    @Test
    fun unknownEmailShowsTheServersMessageAndStays() {
        val recover = openRecoverPassword()

        recover.binding.inputField.text = "ninguem@example.com"
        recover.binding.submitButton.performClick()
        // No screen is expected, so the wait ends when the message appears.
        val next = Screens.next(recover) { MESSAGE in texts(recover.window.decorView) }

        assertNull(next)
        assertTrue(texts(recover.window.decorView).toString(), MESSAGE in texts(recover.window.decorView))
        // One reset call shows the message came back from the server after a real request.
        assertEquals(1, server.requests("auth/v1/password/reset").size)
    }

    @Test
    fun anEmptyEmailShowsTheFieldsMessageAndSendsNothing() {
        val recover = openRecoverPassword()

        recover.binding.submitButton.performClick()

        // The error text sits inside the custom input view, under its custom_input_error id.
        val error = recover.binding.inputField.findViewById<TextView>(R.id.custom_input_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Campo inválido", error.text.toString())
        // Zero holds because the @After clears requests left by earlier tests.
        assertEquals(0, server.requests("auth/v1/password/reset").size)
    }

    companion object {
        /** The user message config.json gives for a 404 user_not_found of user-auth-api. */
        const val MESSAGE = "Não encontramos uma conta com este e-mail."

        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
