package com.melratra.app.feature.taltevo.checkout.view

import android.view.View
import android.widget.TextView
import app.competitiveness2.TalteVoBottomSheet2
import com.android.billingclient.api.PlayBillingStandIn
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.JobDetail
import start.Screens
import start.TestBackend
import start.Views.texts

/**
 * Job E5: on a job's detail a user without a bought super apply taps it, reads what it is, goes to its checkout and
 * buys one; Google Play (stand-in) answers unpaid: the checkout stays open and no purchase reaches the server;
 * answered paid, the server records the bought super apply.
 */
@RunWith(RobolectricTestRunner::class)
class TalteVoCheckoutActivityTest : AppTest() {

    @Test
    fun aUserWithoutASuperApplyBuysOneAndPlayAnswersUnpaid() {
        val server = TestBackend.server
        val email = "bruno.lima.taltevocheckout@example.com"
        server.startup.setFeature("super_apply_enabled", true)
        try {
            val screen = openCheckout(email)
            val checkout = screen.get()
            assertTrue(texts(checkout.window.decorView).toString(), texts(checkout.window.decorView).containsAll(listOf("Envio turbo", "Comprar 1 envio", "R$ 9,90")))

            checkout.binding.agreeCheckBox.performClick()
            checkout.binding.submitButton.performClick()
            Screens.next(checkout) { checkout.viewModel.billingUpdateFlow.value != null }
            ShadowLooper.idleMainLooper()

            assertEquals(com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED, checkout.viewModel.billingUpdateFlow.value?.responseCode)
            assertFalse(checkout.isFinishing)
            assertTrue("Comprar 1 envio" in texts(checkout.window.decorView))
            assertTrue(server.requests("charged-apply/checkout").none { it.method() == "POST" })
            assertEquals(0, server.accounts.find(email)!!.chargedApplies)
            Screens.close(screen)
        } finally {
            server.startup.setFeature("super_apply_enabled", false)
        }
    }

    /** Google Play answers paid (only a test may set it): the server records the bought super apply and the checkout closes with success. */
    @Test
    fun aPaidSuperApplyIsRecordedAndTheCheckoutClosesWithSuccess() {
        val server = TestBackend.server
        val email = "bruno.lima.taltevopaga@example.com"
        server.startup.setFeature("super_apply_enabled", true)
        PlayBillingStandIn.paid = true
        try {
            val screen = openCheckout(email)
            val checkout = screen.get()
            checkout.binding.agreeCheckBox.performClick()
            checkout.binding.submitButton.performClick()
            Screens.next(checkout) { checkout.isFinishing }

            assertTrue(checkout.isFinishing)
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(checkout).resultCode)
            assertTrue(shadowOf(checkout).resultIntent.getBooleanExtra("CHECKOUT_SUCCESS", false))
            assertEquals(1, server.accounts.find(email)!!.chargedApplies)
            Screens.close(screen)
        } finally {
            server.startup.setFeature("super_apply_enabled", false)
            PlayBillingStandIn.paid = false
            PlayBillingStandIn.purchases.clear()
        }
    }

    /** Signs [email] in, opens a job that fits their resume and goes from its super apply to the checkout. */
    private fun openCheckout(email: String): ActivityController<TalteVoCheckoutActivity> {
        // The user's resume goal (Assistente Administrativo) fits this job, so it offers the super apply.
        val job = JobDetail.open(email, 50104L)
        val superApply = job.findViewById<TextView>(R.id.btn_super_apply)
        Screens.next(job) { superApply.isShown && TestBackend.server.requests("charged-apply/available").isNotEmpty() }
        assertTrue(superApply.isShown)

        superApply.performClick()
        Screens.next(job) { sheet(job)?.view?.let { "O que é o envio turbo?" in texts(it) } == true }
        sheet(job)!!.requireView().findViewById<View>(R.id.btnAction).performClick()
        val toCheckout = Screens.next(job)
        assertEquals(TalteVoCheckoutActivity::class.java.name, toCheckout?.component?.className)

        val screen = Robolectric.buildActivity(TalteVoCheckoutActivity::class.java, toCheckout).setup()
        Screens.next(screen.get()) { "Comprar 1 envio" in texts(screen.get().window.decorView) }
        return screen
    }

    private fun sheet(job: android.app.Activity) = (job as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .firstOrNull { it is TalteVoBottomSheet2 }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
