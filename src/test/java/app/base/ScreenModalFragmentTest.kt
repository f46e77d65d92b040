/*
 * Checks the timed modal on the home screen by running the home against the test backend in
 * Robolectric. One test signs in a free-plan user with the landing-page checkout feature on and
 * waits until the modal shows its message. It then taps the button and checks the view intent, the
 * single CRM event recorded on the account, and that the modal is no longer resumed. The other
 * test rewrites the server's modal-time config to hold one multiplier factor and checks the
 * formatted text. Both tests change shared backend state, which the two @After methods put back.
 */
package app.base

import android.content.Intent
import com.google.gson.JsonArray
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.After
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

/**
 * Job D8: a user on the free plan sees the timed modal over the home once their activity card has
 * loaded, with the texts of the server's modal-time config; its button tells the CRM and opens the
 * plans' landing page.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenModalFragmentTest : AppTest() {

    /**
     * Runs after each test, so the flag turned on in the first test does not carry into later
     * tests. It is set to false whatever it held before.
     */
    @After
    fun restoreFlag() = TestBackend.server.startup.setFeature("landing_page_checkout_enabled", false)

    /**
     * JUnit builds a new instance for each test, so this copy is taken before the test body edits
     * the config. Without deepCopy the saved value would be the same object the second test
     * changes in place.
     */
    private val modalTime = TestBackend.server.startup.config.get("modal-time").deepCopy()

    /**
     * JsonObject.add replaces the existing member, so the untouched copy goes back under the same
     * key.
     */
    @After
    fun restoreModalTime() = TestBackend.server.startup.config.add("modal-time", modalTime)

    @Test
    fun freeUserSeesTheTimedModalAndItsButtonTellsTheCrm() {
        val server = TestBackend.server
        // Turned on for this test only; restoreFlag sets it back afterwards.
        server.startup.setFeature("landing_page_checkout_enabled", true)
        val account = server.accounts.addUser("modal.gratis@example.com", "segredo123", "Bruna Lima")
        account.plan = "100"   // no paid level: the free plan
        val intent = SignedIn.user("modal.gratis@example.com", name = "Bruna Lima")

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The modal may be held by the activity's fragment manager or by a child manager of one of
        // its fragments, so both levels are searched. takeIf isResumed yields null before the
        // modal shows and after it closes, which the last assertion depends on.
        val modal = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<ScreenModalFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // Gives an empty string while the modal or its text is missing, so the condition below can
        // simply test isNotEmpty.
        val message = { modal()?.binding?.messageText?.text?.toString().orEmpty() }
        Screens.next(home) { message().isNotEmpty() }

        assertEquals("Assinantes são vistos 3x mais pelas empresas e recebem até 5x mais contatos.", message())
        assertEquals("Quero saber mais", modal()!!.binding.confirmButton.text.toString())

        modal()!!.binding.confirmButton.performClick()
        // The started activity may already be recorded on the shadow; only if it is not is
        // Screens.next asked for it.
        val page = shadowOf(home).nextStartedActivity ?: Screens.next(home)
        // The CRM event is read only once the account holds at least one.
        Screens.next(home) { account.crmEvents.isNotEmpty() }

        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals("https://www.jobboard.example/planos", page?.dataString)
        // single fails if the tap recorded no events or more than one.
        val event = account.crmEvents.single()
        assertEquals("app-banner-time", event.get("event").asString)
        assertEquals("app-banner-time", event.getAsJsonObject("data").get("event_category").asString)
        assertTrue(modal() == null)
    }

    @Test
    fun aConfigWithOneMultiplierFactorShowsTheModalText() {
        val server = TestBackend.server
        server.startup.config.getAsJsonObject("modal-time").apply {
            // The %s is filled with the factor, so "3x" replaces it in the text asserted below.
            addProperty("text", "Assinantes são vistos %s mais pelas empresas.")
            add("multiplier_factor", JsonArray().apply { add("3x") })
        }
        // Same plan value the first test marks as the free plan, so the modal applies to this user
        // too.
        server.accounts.addUser("modal.umfator@example.com", "segredo123", "Caio Reis").plan = "100"

        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("modal.umfator@example.com", name = "Caio Reis")).setup().get()
        val modal = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<ScreenModalFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val message = { modal()?.binding?.messageText?.text?.toString().orEmpty() }
        Screens.next(home) { message().isNotEmpty() }

        assertEquals("Assinantes são vistos 3x mais pelas empresas.", message())
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
