/*
 * Checks that the home drawer's "Assinar" entry opens PlansScreenActivity for a free user and that
 * the opened screen sends one CRM event. The locked_checkout_menu feature is switched on in the
 * backend's startup config for this test and switched off again in finally, so other tests see it
 * off. Home.withPlan and Home.fromDrawer chain two home launches, and the plans screen is then
 * built from the intent the drawer started.
 */
package com.melratra.app.feature.planscreen.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.find

/** Job K1: a free-plan user taps "Assinar" in the home drawer, sees the plans and the CRM hears of it. */
@RunWith(RobolectricTestRunner::class)
class PlansScreenTest : AppTest() {

    @Test
    fun subscribeFromTheDrawerOpensThePlansAndTellsTheCrm() {
        val server = TestBackend.server
        // Set before anything is started, so each home in this test reads it on its first load.
        server.startup.setFeature("locked_checkout_menu", true)
        try {
            val email = "davi.rocha.plansscreen@example.com"
            // Created only if absent; freeUser is what makes the drawer offer the plans.
            if (server.accounts.find(email) == null) server.accounts.addUser(email, "segredo123", "Davi Rocha").freeUser = true
            val intent = SignedIn.user(email)
            // The first home loads the user's plan flags; the drawer of the next home offers the plans.
            val next = Home.fromDrawer(Home.withPlan(intent), "Assinar")
            assertEquals(PlansScreenActivity::class.java.name, next?.component?.className)

            val plans = Robolectric.buildActivity(PlansScreenActivity::class.java, next).setup().get()
            val account = server.accounts.find(email)
            // Waits for the event, which reaches the backend after setup rather than during it.
            Screens.next(plans) { account.crmEvents.isNotEmpty() }
            assertTrue(find(plans.window.decorView, plans.getString(br.com.melratra.app.vagas.empregos.R.string.title_first_card_new_plans_screen_carousel)) != null)
            // single() requires exactly one event for this account; the event text is also the
            // assertion message, so a failure prints it.
            val event = account.crmEvents.single().toString()
            assertTrue(event, event.contains("app-generic-events") && event.contains("remocao-checkout"))
        } finally {
            server.startup.setFeature("locked_checkout_menu", false)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
