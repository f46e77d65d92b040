package com.melratra.app.feature.planscreen.view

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

/** Job K1: a free-plan user taps "Assinar" in the home drawer, sees the plans and the CRM hears of it. */
@RunWith(RobolectricTestRunner::class)
class PlansScreenTest : AppTest() {

    @Test
    fun subscribeFromTheDrawerOpensThePlansAndTellsTheCrm() {
        val server = TestBackend.server
        server.startup.setFeature("locked_checkout_menu", true)
        try {
            val email = "davi.rocha.plansscreen@example.com"
            if (server.accounts.find(email) == null) server.accounts.addUser(email, "segredo123", "Davi Rocha").freeUser = true
            val intent = SignedIn.user(email)
            // The first home loads the user's plan flags; the drawer of the next home offers the plans.
            val first = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            Screens.next(first) { app.di.ServiceLocator.get(app.profile.model.UserSession::class.java).status == app.profile.model.SessionStatus.ACTIVE }
            first.finish()
            val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            home.openSettingsMenu()
            ShadowLooper.idleMainLooper()
            labelled(home.window.decorView, "Assinar").performClick()
            val next = Screens.next(home)
            assertEquals(PlansScreenActivity::class.java.name, next?.component?.className)

            val plans = Robolectric.buildActivity(PlansScreenActivity::class.java, next).setup().get()
            val account = server.accounts.find(email)
            Screens.next(plans) { account.crmEvents.isNotEmpty() }
            assertTrue(find(plans.window.decorView, plans.getString(br.com.melratra.app.vagas.empregos.R.string.title_first_card_new_plans_screen_carousel)) != null)
            val event = account.crmEvents.single().toString()
            assertTrue(event, event.contains("app-generic-events") && event.contains("remocao-checkout"))
        } finally {
            server.startup.setFeature("locked_checkout_menu", false)
        }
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
