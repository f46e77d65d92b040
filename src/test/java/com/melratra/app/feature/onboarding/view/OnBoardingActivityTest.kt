/*
 * Checks the first-access carousel against the startup config that the test backend serves. Both
 * tests run the real start (a seeded push token, the splash, then the sign-in screen built from
 * the intent the splash started) and then build OnBoardingActivity from an intent made on the
 * sign-in activity. Screens.next with a condition waits until the pager's fragments have views,
 * which pageTitle reads by fragment index. One test pages forward and presses the primary button
 * toward registration; the other presses the secondary button toward the visitor's home and checks
 * that the carousel finishes.
 */
package com.melratra.app.feature.onboarding.view

import android.content.Intent
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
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

/**
 * Job C1: the first-access carousel shows the steps the config service holds and leads to registration, or to the
 * jobs without an account ("Ver vagas").
 * Nothing in the app starts this screen yet, so after the app's start (splash, sign-in) the test opens it directly.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest : AppTest() {
    @Test
    fun carouselShowsTheServersStepsAndOpensRegistration() {
        // The token is in place before SplashActivity is built, because setup() runs its creation
        // at once.
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-onboarding")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Built from the intent the splash started; it then serves as the context for the
        // onboarding intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(login, OnBoardingActivity::class.java)).setup().get()
        // The register label is read from the config's first-access entry, so the button check
        // follows whatever the backend serves.
        val steps = server.startup.config.getAsJsonObject("onboarding/first-access-v2")
        // Waits for all three pages and for page 0's fragment view; the titles below are compared
        // as literal strings.
        Screens.next(onboarding) { onboarding.binding.pager.adapter?.count == 3 && pageTitle(onboarding, 0) != null }
        assertEquals(steps.get("button_register_label").asString, onboarding.binding.primaryButton.text.toString())
        assertEquals("Encontre vagas perto de você", pageTitle(onboarding, 0))

        // Setting currentItem moves the pager, but page 1's fragment may only get its view after
        // pending work runs, hence the wait.
        onboarding.binding.pager.currentItem = 1
        Screens.next(onboarding) { pageTitle(onboarding, 1) != null }
        assertEquals(1, onboarding.binding.pager.currentItem)
        assertEquals("Candidate-se com um toque", pageTitle(onboarding, 1))

        onboarding.binding.primaryButton.performClick()
        assertEquals(RegisterActivity::class.java.name, Screens.next(onboarding)?.component?.className)
    }

    @Test
    fun verVagasOpensTheVisitorsHome() {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-onboarding")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(login, OnBoardingActivity::class.java)).setup().get()
        Screens.next(onboarding) { pageTitle(onboarding, 0) != null }
        assertEquals("Ver vagas", onboarding.binding.secondaryButton.text.toString())

        onboarding.binding.secondaryButton.performClick()

        assertEquals(HomeNotLoggedActivity::class.java.name, Screens.next(onboarding)?.component?.className)
        // isFinishing shows that the carousel closed itself as it opened the visitor's home.
        assertTrue(onboarding.isFinishing)
    }

    /** The title shown on the carousel's page [index], once that page has its view. */
    private fun pageTitle(activity: OnBoardingActivity, index: Int): String? =
        activity.supportFragmentManager.fragments.getOrNull(index)?.view
            ?.findViewById<TextView>(R.id.carousel_title)?.text?.toString()

    companion object {
        // A getter, so each read reaches TestBackend.server directly.
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
