/*
 * Drives the undo of a scheduled subscription cancellation, starting from home's banner and going
 * through ScheduledCancellationActivity, against the TestBackend server. Each test seeds the
 * server account with a cancellation date after sign-in but before home opens, so home's first
 * load already carries the banners; the second test also marks the plan suspended. The first test
 * checks the undo request: one DELETE on the scheduled-cancellation path with the user's id, and
 * the date cleared on the server. The second test hands the finished screen's result back to home,
 * waits for a fresh home request, then checks which banners are shown.
 */
package com.melratra.app.feature.scheduledcancellation.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.find

/** Job L2: a subscriber with a scheduled cancellation undoes it from the home banner. */
@RunWith(RobolectricTestRunner::class)
class UndoScheduledCancellationTest : AppTest() {

    @Test
    fun theHomeBannerUndoesTheScheduledCancellation() {
        val server = TestBackend.server
        val intent = SignedIn.user("bruno.lima.undoscheduledcancellation@example.com")
        val account = server.accounts.find("bruno.lima.undoscheduledcancellation@example.com")
        // The date is stored as year-month-day, and home must show it as 31/01/2027, as the banner
        // assertion below expects.
        account.cancellationDate = "2027-01-31"
        val home = Home.open(intent)
        var keep: View? = null
        // find returns null until the button exists; the lambda stores the view in keep so it can
        // be clicked after the wait.
        Screens.next(home) { keep = find(home.window.decorView, "Manter minha assinatura"); keep != null }
        assertNotNull(find(home.window.decorView, "Sua assinatura termina em 31/01/2027"))
        keep!!.performClick()
        val next = Screens.next(home)
        assertEquals(ScheduledCancellationActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(ScheduledCancellationActivity::class.java, next).setup().get()
        find(screen.window.decorView, "Desistir do cancelamento")!!.performClick()
        // The undo answers asynchronously, so the wait looks into the latest dialog until the
        // confirmation text appears in it.
        Screens.next(screen) { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView, "Cancelamento desfeito") } != null }

        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "Cancelamento desfeito"))
        val undo = server.requests("cvo-subscriptions/v1/subscriptions-cancelation/scheduled").single()
        assertEquals("DELETE", undo.method())
        // The request body's userId must equal the server account's id, read as a long.
        assertEquals(account.id, undo.json().asJsonObject.get("userId").asLong)
        // With the date null on the account, a later home load from the server no longer carries
        // it.
        assertNull(account.cancellationDate)
    }

    /**
     * Back on home after the undo, the banners are drawn again from the server's new home: the
     * cancellation banner is gone and the suspension notice of a suspended plan stays.
     */
    @Test
    fun afterTheUndoTheHomeKeepsTheSuspensionBanner() {
        val server = TestBackend.server
        val intent = SignedIn.user("bruno.lima.undosuspended@example.com")
        val account = server.accounts.find("bruno.lima.undosuspended@example.com")
        account.cancellationDate = "2027-01-31"
        account.suspended = true
        val home = Home.open(intent)
        var keep: View? = null
        // This wait needs the button to be shown, not only found, because this test's assertions
        // compare visibility.
        Screens.next(home) { keep = find(home.window.decorView, "Manter minha assinatura"); keep?.isShown == true }
        assertTrue(find(home.window.decorView, "Seu plano está suspenso")!!.isShown)
        keep!!.performClick()
        val next = Screens.next(home)!!

        val screen = Robolectric.buildActivity(ScheduledCancellationActivity::class.java, next).setup().get()
        find(screen.window.decorView, "Desistir do cancelamento")!!.performClick()
        Screens.next(screen) { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView, "Entendi") } != null }
        find(ShadowDialog.getLatestDialog().window!!.decorView, "Entendi")!!.performClick()
        // Tapping Entendi is expected to finish the screen; the wait ends once isFinishing is
        // true.
        Screens.next(screen) { screen.isFinishing }
        // Counted before the result reaches home, so the wait below can tell a new home load from
        // the first one.
        val homeLoads = server.requests("bff-candidate-experience/v1/home").size
        // The screen's result code and intent are handed to home as the result for the intent it
        // started, since the test builds each activity on its own.
        shadowOf(home).receiveResult(next, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Screens.next(home) { server.requests("bff-candidate-experience/v1/home").size > homeLoads && find(home.window.decorView, "Seu plano está suspenso")?.isShown == true }

        assertTrue(find(home.window.decorView, "Seu plano está suspenso")!!.isShown)
        // The cancellation banner may be gone or only hidden. Either passes, because a null find
        // makes the comparison false.
        assertFalse(find(home.window.decorView, "Sua assinatura termina em 31/01/2027")?.isShown == true)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
