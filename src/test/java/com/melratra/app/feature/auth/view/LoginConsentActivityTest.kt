/*
 * Opens the consent screen directly for a signed-in user whose stored acceptance of the terms of
 * use is older than the backend's current version. The first test waits for the term to show,
 * ticks its switch and confirms. It then expects the screen to finish with result 52546 and the
 * backend to record the newer version. The second test turns the term into a link by editing the
 * backend's shared startup data, taps the span in the description and expects a web view intent
 * for that address, restoring the data afterwards.
 */
package com.melratra.app.feature.auth.view

import android.text.Spanned
import consent.terms.ui.TermContentSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.texts

/**
 * Job B6: a signed-in user whose accepted terms were updated accepts the new version. Nothing in the
 * app starts this screen (it answers its caller with result 52546), so the test opens it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginConsentActivityTest : AppTest() {

    @Test
    fun userAcceptsTheUpdatedTermsAfterSignInAndReachesHome() {
        val server = TestBackend.server
        val account = server.accounts.addUser("fabio.nunes@example.com", "segredo123", "Fabio Nunes")
        account.consents["termos-de-uso"] = 2   // accepted before the terms of use went to version 3
        SignedIn.user("fabio.nunes@example.com")
        val consent = Robolectric.buildActivity(LoginConsentActivity::class.java).setup().get()
        // The terms arrive from the backend after the screen starts, so the test waits for their
        // title before asserting.
        Screens.next(consent) { texts(consent.window.decorView).any { "Termos de uso" in it } }
        assertTrue(texts(consent.window.decorView).toString(), texts(consent.window.decorView).any { "Termos de uso" in it })
        // The switch must be on before the confirm button is pressed.
        consent.binding.consentView.binding.switchView.isChecked = true
        consent.binding.confirmButton.performClick()
        Screens.next(consent) { consent.isFinishing }

        assertTrue(consent.isFinishing)
        // 3 is the version stored after acceptance, replacing the 2 set above.
        assertEquals(3, account.consents["termos-de-uso"])
        assertEquals(52546, shadowOf(consent).resultCode)
    }

    @Test
    fun aTermGivenAsALinkOpensItsOwnPage() {
        val server = TestBackend.server
        val terms = server.startup.data.getAsJsonObject("terms")
        // deepCopy keeps the original term intact while the live object is edited in place.
        val saved = terms.get("termos-de-uso").deepCopy()
        terms.getAsJsonObject("termos-de-uso").apply { addProperty("contentType", "URL"); addProperty("content", "https://www.example.com/termos-de-uso") }
        // try/finally puts the term back even when an assert fails, since later tests read the
        // same startup data.
        try {
            server.accounts.addUser("fabio.link@example.com", "segredo123", "Fabio Nunes").consents["termos-de-uso"] = 2
            SignedIn.user("fabio.link@example.com")
            val consent = Robolectric.buildActivity(LoginConsentActivity::class.java).setup().get()
            val text = consent.binding.consentView.binding.descriptionText
            // Waits until the term's text is shown, because its spans are read right after.
            Screens.next(consent) { "Termos de uso" in text.text }

            (text.text as Spanned).getSpans(0, text.length(), TermContentSpan::class.java).single().onClick(text)

            // The span's click must start an intent carrying the term's address in the WEBVIEW_URL
            // extra.
            assertEquals("https://www.example.com/termos-de-uso", shadowOf(consent).nextStartedActivity?.getStringExtra("WEBVIEW_URL"))
        } finally {
            // add with an existing key replaces the edited term with the saved copy.
            terms.add("termos-de-uso", saved)
        }
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
