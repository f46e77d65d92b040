package com.melratra.app.feature.payment.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.find

/**
 * Job K2: a free user opens the subscription checkout (nothing in the app starts it: opened directly), sees the
 * plans, buys one; Google Play (stand-in) answers unpaid: the checkout stays, shows no error and sends no receipt.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : AppTest() {

    @Test
    fun aFreeUsersUnpaidPurchaseSendsNoReceipt() {
        val server = TestBackend.server
        val email = "rita.campos@example.com"
        if (server.accounts.find(email) == null) server.accounts.addUser(email, "segredo123", "Rita Campos").freeUser = true
        val intent = SignedIn.user(email)
        Home.loadPlan(intent)

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        Screens.next(checkout) { checkout.binding.recyclerView.adapter != null && checkout.skusDetails.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        val screen = checkout.window.decorView
        assertNotNull("the plans show", find(screen, "Plano Mensal"))
        assertNotNull(find(screen, "Plano Trimestral"))
        assertEquals(View.VISIBLE, checkout.binding.button.visibility)

        checkout.binding.checkBox.performClick()
        checkout.binding.button.performClick()
        val next = Screens.next(checkout) { server.requests().any { it.path().endsWith("upgrade/checkout") && it.method() == "POST" } }

        assertNull("no success or error screen", next)
        assertFalse(checkout.isFinishing)
        assertTrue("no receipt sent", server.upgrade.receipts.isEmpty())
        assertTrue(server.requests().none { it.method() == "POST" && it.path().endsWith("upgrade/checkout") })
        assertNotNull("the checkout stays on the plans", find(screen, "Plano Trimestral"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
