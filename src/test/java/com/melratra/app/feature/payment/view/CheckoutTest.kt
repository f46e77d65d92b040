/*
 * Runs the subscription checkout for a free user against the test backend and PlayBillingStandIn.
 * Each test signs the user in, loads the plan flags with Home.loadPlan, builds CheckoutActivity,
 * waits until the plans list and skusDetails are filled, ticks the checkbox and presses the buy
 * button. The paid test turns on the shared PlayBillingStandIn.paid flag and, in finally, resets
 * it and clears the recorded purchases, so neither carries into the unpaid test, which relies on
 * the default. Every controller is closed with Screens.close at the end.
 */
package com.melratra.app.feature.payment.view

import android.view.View
import com.android.billingclient.api.PlayBillingStandIn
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
 * plans, buys one; Google Play (stand-in) answers unpaid: the checkout stays, shows no error and sends no receipt;
 * answered paid, the receipt is sent and the success screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : AppTest() {

    @Test
    fun aFreeUsersUnpaidPurchaseSendsNoReceipt() {
        val server = TestBackend.server
        val email = "rita.campos@example.com"
        // The account is created only if absent, and freeUser is set only on that creation.
        if (server.accounts.find(email) == null) server.accounts.addUser(email, "segredo123", "Rita Campos").freeUser = true
        val intent = SignedIn.user(email)
        // Home runs first with the signed-in intent so the plan flags are loaded before the
        // checkout reads them.
        Home.loadPlan(intent)

        // The controller is kept so that Screens.close can end the activity at the end of the
        // test.
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        val checkout = controller.get()
        // Waits for both the adapter and the product details, then idles the main looper so rows
        // posted afterwards are laid out before find looks for the plan names.
        Screens.next(checkout) { checkout.binding.recyclerView.adapter != null && checkout.skusDetails.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        val screen = checkout.window.decorView
        assertNotNull("the plans show", find(screen, "Plano Mensal"))
        assertNotNull(find(screen, "Plano Trimestral"))
        assertEquals(View.VISIBLE, checkout.binding.button.visibility)

        // The receipt count is read before the purchase, so the comparison holds whatever earlier
        // tests recorded.
        val receipts = server.upgrade.receipts.size
        checkout.binding.checkBox.performClick()
        checkout.binding.button.performClick()
        // The wait's condition is a POST to upgrade/checkout; with an unpaid answer none should
        // appear, and next is expected to be null, meaning no screen was started.
        val next = Screens.next(checkout) { server.requests().any { it.path().endsWith("upgrade/checkout") && it.method() == "POST" } }

        assertNull("no success or error screen", next)
        assertFalse(checkout.isFinishing)
        assertEquals("no receipt sent", receipts, server.upgrade.receipts.size)
        assertTrue(server.requests().none { it.method() == "POST" && it.path().endsWith("upgrade/checkout") })
        assertNotNull("the checkout stays on the plans", find(screen, "Plano Trimestral"))
        Screens.close(controller)
    }

    /** Google Play answers paid (only a test may set it): the receipt goes with the contract and the user subscribes. */
    @Test
    fun aPaidPurchaseSendsTheReceiptAndShowsTheSuccess() {
        val server = TestBackend.server
        val email = "rita.campos.paga@example.com"
        // A separate address, created unconditionally, so this test's user starts free regardless
        // of the unpaid test.
        val user = server.accounts.addUser(email, "segredo123", "Rita Campos").apply { freeUser = true }
        Home.loadPlan(SignedIn.user(email))
        // paid is shared static state; it is set before the checkout is built so the purchase is
        // answered as paid.
        PlayBillingStandIn.paid = true
        try {
            val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
            val checkout = controller.get()
            Screens.next(checkout) { checkout.binding.recyclerView.adapter != null && checkout.skusDetails.isNotEmpty() }
            ShadowLooper.idleMainLooper()
            checkout.binding.checkBox.performClick()
            checkout.binding.button.performClick()
            // With no condition, the paid answer's next started screen is returned directly.
            val next = Screens.next(checkout)

            assertEquals(PaymentSuccessActivity::class.java.name, next?.component?.className)
            val payment = server.upgrade.receipts.last().getAsJsonObject("payment")
            // The receipt sent to the backend must be the token of the one purchase
            // PlayBillingStandIn recorded.
            assertEquals(PlayBillingStandIn.purchases.single().purchaseToken, payment.get("receipt").asString)
            // Receiving the receipt moved the backend account off the free plan.
            assertFalse(user.freeUser)
            Screens.close(controller)
        } finally {
            // Reset even when an assertion fails, so later tests see the unpaid default and an
            // empty purchase list.
            PlayBillingStandIn.paid = false
            PlayBillingStandIn.purchases.clear()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
