/*
 * Opens the policies menu as a signed-in user, taps its third row, and checks that the contract
 * screen shows the first term's latest version. The list is measured and laid out by hand so its
 * view holders exist. PolicyActivity is built from the intent the menu started, and the test waits
 * for its text. The expected term id comes from the startup config and the expected text from the
 * backend's data with tags stripped, so the check follows the served data.
 */
package com.melratra.app.feature.policy.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarHtmlBinding
import app.policy.ui.PolicyViewHolder
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job N1: the policies menu opens the contract, whose latest version is read from the consents service. */
@RunWith(RobolectricTestRunner::class)
class PolicyMenuActivityTest : AppTest() {

    @Test
    fun contractRowShowsTheLatestVersionOfTheFirstTerm() {
        SignedIn.user("fabio.nunes.policymenuactivity@example.com")
        val menu = Robolectric.buildActivity(PolicyMenuActivity::class.java).setup().get()
        // A measure with zero specs and a 1080x1920 layout makes the RecyclerView bind its rows;
        // without a layout pass findViewHolderForAdapterPosition returns null.
        val list = menu.findViewById<RecyclerView>(R.id.policyList).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (list.findViewHolderForAdapterPosition(2) as PolicyViewHolder).policyContainerView.performClick()
        val next = Screens.next(menu)
        assertEquals(PolicyActivity::class.java.name, next?.component?.className)

        val policy = Robolectric.buildActivity(PolicyActivity::class.java, next).setup().get()
        // The cast throws ClassCastException if the screen uses any other binding type.
        val text = (policy.getBinding() as ToolbarHtmlBinding).messageText
        // The text arrives after the consents request returns, hence the wait.
        Screens.next(policy) { text.text.isNotEmpty() }

        val firstTerm = server.startup.config.getAsJsonObject("lgpd-terms").getAsJsonArray("terms")[0].asJsonObject.get("id").asString
        // The count must be exactly 1; the log was cleared before the class, and this is the
        // class's only test.
        assertEquals(1, server.requests("microservice-consents_api/v1/terms/$firstTerm/versions/latest").size)
        // The regex removes every tag, so "<p>Termos</p>" becomes "Termos"; the shown text is
        // trimmed before the comparison.
        assertEquals(server.startup.data.getAsJsonObject("terms").getAsJsonObject(firstTerm).get("content").asString.replace(Regex("<[^>]+>"), ""), text.text.toString().trim())
    }

    companion object {
        val server get() = TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
