/*
 * Covers the visitor paths, where no account is signed in. The first test taps the sign-in
 * screen's logo and must land on the visitors' home. It then types a keyword and expects the job
 * search fragment plus a search request carrying that keyword. The second test opens the visitors'
 * search screen directly. It expects the screen to search with an empty keyword unprompted, while
 * its bottom bar stays hidden and unclickable. Recorded requests are cleared after each test, so
 * first() and the keyword lists see only the current test's searches.
 */
package com.melratra.app.feature.homenotlogged.view

import app.competitiveness2.JobSearchFragment
import android.view.View
import app.homenotlogged.HomeNotLoggedFragment
import com.melratra.app.feature.search.off.SearchUnauthenticatedActivity
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend

/** Job C5: a visitor without an account opens the home from the sign-in logo and searches jobs; the visitors' search screen. */
@RunWith(RobolectricTestRunner::class)
class HomeNotLoggedActivityTest : AppTest() {
    @After
    fun clear() = server.clearRequests()

    @Test
    fun visitorSearchesJobsWithoutSigningIn() {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-visitor")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        // The logo is the visitors' way in; its click must start the visitors' home.
        login.binding.iconView.performClick()
        val toHome = Screens.next(login)
        assertEquals(HomeNotLoggedActivity::class.java.name, toHome?.component?.className)

        val home = Robolectric.buildActivity(HomeNotLoggedActivity::class.java, toHome).setup().get()
        val content = home.supportFragmentManager.fragments.filterIsInstance<HomeNotLoggedFragment>().single()
        content.binding.inputField.setText("analista")
        content.binding.actionButton.performClick()
        // The search goes to the backend, so the test waits for its request before checking.
        Screens.next(home) { server.requests("bff-job-ad-search").isNotEmpty() }

        // Exactly one results fragment: the search must not stack a second one.
        assertEquals(1, home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().size)
        val sent = server.requests("bff-job-ad-search").first()
        assertEquals("analista", sent.json().asJsonObject.getAsJsonObject("query").get("keywords").asString)
    }

    /** The search screen for visitors runs the empty search at once and offers no saving (it needs an account). */
    @Test
    fun visitorSearchScreenSearchesAtOnceAndCannotSave() {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-visitor-search")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Lets the splash finish before the search screen is built on its own, with no intent.
        Screens.next(splash)
        val search = Robolectric.buildActivity(SearchUnauthenticatedActivity::class.java).setup().get()
        // A lambda, so each call reads the requests recorded so far.
        val keywords = { server.requests("bff-job-ad-search").map { it.json().asJsonObject.getAsJsonObject("query").get("keywords").asString } }
        // An empty string among the keywords marks the search the screen ran by itself.
        Screens.next(search) { "" in keywords() }

        assertTrue(keywords().toString(), "" in keywords())
        val results = search.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single()
        // INVISIBLE rather than GONE keeps the bar's space, and not clickable means the hidden
        // save action cannot be tapped either.
        assertEquals(View.INVISIBLE, results.binding.bottomContainer.visibility)
        assertFalse(results.binding.bottomContainer.isClickable)
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
