package com.melratra.app.feature.unsubscribe

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.app.feature.home.view.HomeActivity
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

/** Job L1: a subscriber billed by Google Play cancels from the home drawer and is led to the Play steps. */
@RunWith(RobolectricTestRunner::class)
class UnsubscribeTest : AppTest() {

    @Test
    fun cancelFromTheDrawerLeadsAGooglePlaySubscriberToThePlaySteps() {
        val server = TestBackend.server
        val intent = SignedIn.user("joana.reis@example.com")
        server.subscriptions.of(server.accounts.find("joana.reis@example.com")).store = "GOOGLE"
        // The first home loads the user's plan flags; the drawer of the next home offers the cancellation.
        val first = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        Screens.next(first) { app.di.ServiceLocator.get(app.profile.model.UserSession::class.java).status == app.profile.model.SessionStatus.ACTIVE }
        first.finish()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.openSettingsMenu()
        ShadowLooper.idleMainLooper()
        labelled(home.window.decorView, "Cancelar assinatura").performClick()
        val next = Screens.next(home)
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

    private fun find(view: View, label: String): View? {
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), label)?.let { return it } }
        return null
    }

    /** The clickable row that shows [label]. */
    private fun labelled(view: View, label: String): View {
        var found: View? = null
        fun walk(v: View, row: View?) {
            val clickable = if (v.hasOnClickListeners()) v else row
            if (v is TextView && v.text.toString() == label) found = found ?: clickable
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it), clickable) }
        }
        walk(view, null)
        return found ?: error("no row shows \"$label\"")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
