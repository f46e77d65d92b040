/*
 * Opens the signed-in home and works its side drawer. Home.fromDrawer is given an entry's label:
 * for the policies entry its result is the intent that was started, and for the review entry it is
 * given a condition for the rating dialog showing. The help entry is clicked by its label and must
 * start a web view for the help address. The two review tests check that recreating home drops the
 * rating dialog, and that one tap on the third star reports a single rating of 3.
 */
package com.melratra.app.feature.home.view

import app.review.ReviewAppDialog
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.policy.view.PolicyMenuActivity
import com.melratra.app.feature.register.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.TestBackend
import start.Views.labelled

/** Jobs N1 and N2: the home drawer's policies and help entries open their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest : AppTest() {

    @Test
    fun policiesAndHelpOpenFromTheDrawer() {
        val home = Home.open("gabriel.reis@example.com")

        assertEquals(PolicyMenuActivity::class.java.name, Home.fromDrawer(home, home.getString(R.string.settings_policy))?.component?.className)

        // The help entry is found by its visible text from the same string resource the drawer
        // shows.
        labelled(home.window.decorView, home.getString(R.string.ic_menu_answers)).performClick()
        val help = Screens.next(home)
        assertEquals(WebViewActivity::class.java.name, help?.component?.className)
        assertEquals(home.getString(R.string.url_helper), help?.getStringExtra("WEBVIEW_URL"))
    }

    /** The drawer's review entry opens the rating dialog; the device rotates: home comes back and the dialog, whose actions did not survive, is closed. */
    @Test
    fun theReviewDialogClosesWhenHomeIsRecreated() {
        val home = Home.open("gabriel.reis.avaliacao@example.com")
        // Takes the activity as a parameter, because after recreation the dialog must be looked
        // for in the new instance.
        val dialog = { screen: HomeActivity -> screen.supportFragmentManager.fragments.filterIsInstance<ReviewAppDialog>().firstOrNull() }
        Home.fromDrawer(home, home.getString(R.string.settings_app_review)) { dialog(home)?.dialog?.isShowing == true }
        assertTrue(dialog(home)?.dialog?.isShowing == true)

        // The checks below run against the activity that recreate hands back, not the one opened
        // above.
        val rotated = Screens.recreate(home)
        assertFalse(rotated.isFinishing)
        assertNull(dialog(rotated))
    }

    /** A tap on the third star reports one rating of 3 to the dialog's rating listener. */
    @Test
    fun theReviewDialogHearsTheTappedRatingOnce() {
        val home = Home.open("gabriel.reis.estrelas@example.com")
        val dialog = { home.supportFragmentManager.fragments.filterIsInstance<ReviewAppDialog>().firstOrNull() }
        Home.fromDrawer(home, home.getString(R.string.settings_app_review)) { dialog()?.dialog?.isShowing == true }
        val heard = mutableListOf<Float>()
        // Installed after the dialog shows, so only the tap below is recorded.
        dialog()!!.binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> heard.add(rating) }

        // items is zero-based, so index 2 is the third star.
        dialog()!!.binding.ratingBar.items[2].performClick()

        // A list equal to [3f] rules out both a missing callback and a repeated one.
        assertEquals(listOf(3f), heard)
    }

    companion object {
        /**
         * Clears requests left by earlier test classes before these tests run.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
