/*
 * Follows an inactive, signed-in account from the splash through reactivation and the
 * returning-user onboarding to home, against the TestBackend server. The account is made inactive
 * on the server before the splash is built, so the splash's routing reads that state. Each later
 * screen is built from the intent Screens.next captured from the screen before it. Besides the
 * screens, the test checks server state: the account becomes active, and the single activate
 * request carries exactly the ids of the pending terms.
 */
package com.melratra.app.feature.returninguser.view

import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job C4: a signed-in user whose account went inactive reopens the app and reactivates it. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserActivityTest : AppTest() {
    /**
     * Clearing after each test keeps the single() check on the activate path from counting a
     * request made by an earlier test.
     */
    @After
    fun clear() = server.clearRequests()

    @Test
    fun inactiveUserAcceptsTheTermsAndReachesHome() {
        val account = server.accounts.addUser("volta.inativa@exemplo.com.br", "segredo123", "Rita Lopes")
        // Set before SignedIn and the splash, so the splash's routing sees an inactive account.
        account.active = false
        SignedIn.user(account.email)

        // The next start of the app: the splash sends the inactive user to reactivation.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toReturning = Screens.next(splash)
        assertEquals(ReturningUserActivity::class.java.name, toReturning?.component?.className)
        val returning = Robolectric.buildActivity(ReturningUserActivity::class.java, toReturning).setup().get()
        // The wait runs until the e-mail field has text, and only then is its value compared with
        // the account's e-mail.
        Screens.next(returning) { returning.binding.input.text.isNotEmpty() }
        assertEquals(account.email, returning.binding.input.text)
        // Captured before the accept click, so the comparison below is against the terms that were
        // pending while the screen was shown.
        val terms = server.resumes.pendingTerms(account).keySet()
        assertTrue(returning.binding.consentView.binding.titleText.text.contains("Termos de uso"))

        // The consent switch is set directly, without a click, before accept; the flow below
        // expects the accept to go through with it checked.
        returning.binding.consentView.binding.switchView.isChecked = true
        returning.binding.acceptButton.performClick()
        val toOnboarding = Screens.next(returning)

        assertEquals(OnBoardingReturningUserActivity::class.java.name, toOnboarding?.component?.className)
        assertTrue(account.active)
        // single() fails on zero or on two or more activate requests. The consents array is
        // reduced to a set of termId strings and must equal the pending set, with order ignored.
        val sent = server.requests("bff-candidate-onboarding/v1/inactive/activate").single().json().asJsonObject
        assertEquals(terms, sent.getAsJsonArray("consents").map { it.asJsonObject.get("termId").asString }.toSet())
        val onboarding = Robolectric.buildActivity(OnBoardingReturningUserActivity::class.java, toOnboarding).setup().get()
        // The carousel tracks its steps once their names have loaded.
        Screens.next(onboarding) { onboarding.onboardingUser != null }
        // The first carousel page's button reads Continuar. One click plus idling the main looper
        // reaches the last page, where the button offers the plans and the description text is the
        // way to home.
        assertEquals("Continuar", onboarding.binding.nextButton.text.toString())
        onboarding.binding.nextButton.performClick()
        ShadowLooper.idleMainLooper()
        // The last page of the server's steps offers the plans, or home.
        assertEquals("Ver planos", onboarding.binding.nextButton.text.toString())
        assertEquals("Agora não", onboarding.binding.descriptionText.text.toString())
        onboarding.binding.descriptionText.performClick()
        assertEquals(HomeActivity::class.java.name, Screens.next(onboarding)?.component?.className)
    }

    companion object {
        /**
         * A getter that reads TestBackend.server on every access.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
