package com.melratra.app.feature.review.view

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeButtonsBinding
import app.databinding.ToolbarRatingBinding
import app.review.ReviewAppFragment
import app.review.ReviewSuccessFragment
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

/** Job M1: the signed-in user rates the app; a rating of 4 or more offers the store page. */
@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest : AppTest() {

    /**
     * A stars value of 0 leaves the rating bar untouched, so the form is submitted with whatever
     * rating the bar starts with.
     */
    private fun rate(stars: Int, comment: String): ReviewActivity {
        SignedIn.user("elisa.prado.reviewactivity@example.com")
        val review = Robolectric.buildActivity(ReviewActivity::class.java).setup().get()
        val form = review.supportFragmentManager.fragments.filterIsInstance<ReviewAppFragment>().single()
        val binding = DataBindingUtil.getBinding<ToolbarRatingBinding>(form.requireView())!!
        if (stars > 0) binding.ratingBar.setRating(stars)
        binding.customInput.setText(comment)
        binding.submitButton.performClick()
        return review
    }

    /**
     * Returns null until the thank-you fragment is added; the tests use it both as a wait
     * condition and as the outcome.
     */
    private fun success(review: ReviewActivity): ReviewSuccessFragment? =
        review.supportFragmentManager.fragments.filterIsInstance<ReviewSuccessFragment>().firstOrNull()

    @Test
    fun highRatingIsSentAndOffersTheStorePage() {
        val review = rate(5, "Achei minha vaga")
        // Waits for the thank-you fragment before reading the recorded request, so the request has
        // already been sent.
        Screens.next(review) { success(review) != null }

        val sent = server.requests("survey/v1/reviews").single().json().asJsonObject
        assertEquals(5, sent.get("rating").asInt)
        assertEquals("Achei minha vaga", sent.get("comment").asString)
        val thanks = DataBindingUtil.getBinding<ThreeButtonsBinding>(success(review)!!.requireView())!!
        assertEquals(View.VISIBLE, thanks.buttonsLayout.visibility)
        thanks.thirdButton.performClick()
        val store = shadowOf(review).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString, store.dataString!!.startsWith("market://details?id="))
    }

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun noRatingIsNeverSent() {
        val review = rate(0, "Sem nota")
        // The test expects this wait to end without the fragment ever appearing, so the assertions
        // below read the state left when it stops.
        Screens.next(review) { success(review) != null }

        assertEquals(null, success(review))
        assertEquals(0, server.requests("survey/v1/reviews").size)
    }

    companion object {
        val server get() = TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
