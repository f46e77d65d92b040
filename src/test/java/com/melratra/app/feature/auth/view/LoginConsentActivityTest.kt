package com.melratra.app.feature.auth.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Job B6: after sign-in, a user whose accepted terms were updated accepts the new version, then reaches home. */
@RunWith(RobolectricTestRunner::class)
class LoginConsentActivityTest : AppTest() {

    @Test
    fun userAcceptsTheUpdatedTermsAfterSignInAndReachesHome() {
        val server = TestBackend.server
        val account = server.accounts.addUser("fabio.nunes@example.com", "segredo123", "Fabio Nunes")
        account.consents["termos-de-uso"] = 2   // accepted before the terms of use went to version 3
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-consent")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        login.binding.phoneInput.text = "fabio.nunes@example.com"
        login.binding.emailInput.text = "segredo123"
        login.binding.primaryButton.performClick()
        val toConsent = Screens.next(login)

        assertEquals(LoginConsentActivity::class.java.name, toConsent?.component?.className)
        val consent = Robolectric.buildActivity(LoginConsentActivity::class.java, toConsent).setup().get()
        Screens.next(consent) { shownTexts(consent.window.decorView).any { "Termos de uso" in it } }
        assertTrue(shownTexts(consent.window.decorView).toString(), shownTexts(consent.window.decorView).any { "Termos de uso" in it })
        consent.binding.consentView.binding.switchView.isChecked = true
        consent.binding.confirmButton.performClick()
        Screens.next(consent) { consent.isFinishing }

        assertTrue(consent.isFinishing)
        assertEquals(3, account.consents["termos-de-uso"])
        // Android hands the consent screen's answer back to sign-in.
        shadowOf(login).receiveResult(toConsent, shadowOf(consent).resultCode, null)
        assertEquals(HomeActivity::class.java.name, Screens.next(login)?.component?.className)
    }

    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
