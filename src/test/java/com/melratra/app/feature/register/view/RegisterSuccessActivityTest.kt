package com.melratra.app.feature.register.view

import android.content.Intent
import android.widget.Button
import com.melratra.app.feature.home.view.HomeActivity
import app.di.ServiceLocator
import app.profile.model.UserSession
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend

/**
 * Job C3 (tail): the welcome screen after registration accepts the current terms for the new user,
 * creates the candidate and leads home. Nothing in the app starts this screen yet, so after the user
 * has signed in the test opens it directly.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterSuccessActivityTest : AppTest() {
    @Test
    fun welcomeAcceptsTheTermsCreatesTheCandidateAndOpensHome() {
        val email = "boas-vindas@exemplo.com.br"
        // Home loads the user's summary, which gives the session its user id (as a registration's answer would).
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        Screens.next(home) { ServiceLocator.get(UserSession::class.java).getUser()?.id != null }
        val account = server.accounts.find(email)!!

        val welcome = Robolectric.buildActivity(RegisterSuccessActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RegisterSuccessActivity::class.java)).setup().get()
        Screens.next(welcome) { account.registrationOrigin != null }

        val sent = server.requests().map { "${it.method()} ${it.path()}" }.toString()
        assertEquals(sent, 3, account.consents["termos-de-uso"])
        assertEquals(sent, "app_android_cat6", account.registrationOrigin)

        val start = welcome.findViewById<Button>(R.id.register_success_start_button)
        assertEquals("Começar", start.text.toString())
        start.performClick()
        val next = Screens.next(welcome)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("SKIP_WHATSNEW", false))
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
