package com.melratra.app.feature.unsubscribe

import android.view.View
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

/** Job L1: a subscriber billed by Google Play cancels from the home drawer and is led to the Play steps. */
@RunWith(RobolectricTestRunner::class)
class UnsubscribeTest : AppTest() {

    @Test
    fun cancelFromTheDrawerLeadsAGooglePlaySubscriberToThePlaySteps() {
        val server = TestBackend.server
        val intent = SignedIn.user("joana.reis@example.com")
        server.subscriptions.of(server.accounts.find("joana.reis@example.com")).store = "GOOGLE"
        // The first home loads the user's plan flags; the drawer of the next home offers the cancellation.
        val next = Home.fromDrawer(Home.withPlan(intent), "Cancelar assinatura")
        assertEquals(UnsubscribeAccountActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(UnsubscribeAccountActivity::class.java, next).setup().get()
        var confirm: View? = null
        Screens.next(screen) { confirm = find(screen.window.decorView, "Quero cancelar"); confirm != null }
        assertTrue(find(screen.window.decorView, "Quem sabe esse adeus não é um até breve?") != null)
        confirm!!.performClick()
        val play = Screens.next(screen)
        assertEquals(UnsubscribeGooglePayActivity::class.java.name, play?.component?.className)
        assertEquals(1, server.requests("bff-candidate-experience/v1/cancellation-strategy").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
