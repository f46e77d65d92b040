/*
 * Checks the hierarchical-level filter of the search tab. The second input starts
 * SelectMultItemActivity, whose list the test waits to fill, checks and taps; the button returns
 * the choice, which is handed to home with receiveResult. After a keyword is set, the search is
 * submitted and the level request and the body of the search request are checked. Recorded
 * requests are cleared after each test and once before the class.
 */
package com.melratra.app.feature.job.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.SelectMultItemActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Home
import start.TestBackend
import start.Views.shown
import start.Views.tapRow
import start.Views.waitFor

/** Job D4: on the search tab the user opens the hierarchical levels of their resume's profile, picks one, and the search is limited to it. */
@RunWith(RobolectricTestRunner::class)
class JobFilterLevelsTest : AppTest() {

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun levelPickedOnTheFilterLimitsTheSearch() {
        val (home, filter) = Home.searchTab("otavio.reis@example.com")
        // The filter is used only after the search presenter holds a resume.
        waitFor { (filter.presenter as app.job.presenter.JobSearchPresenter2).curriculum != null }

        filter.binding.secondInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(SelectMultItemActivity::class.java.name, picker.component?.className)
        val levels = Robolectric.buildActivity(SelectMultItemActivity::class.java, picker).setup().get()
        val list = levels.findViewById<RecyclerView>(R.id.recyclerViewSubLevelRole)
        waitFor { list.childCount > 0 }
        // Five levels, in this order.
        assertEquals(listOf("Júnior / Trainee", "Pleno", "Sênior", "Coordenação / Supervisão", "Gerência"), shown(list))
        tapRow(list, "Pleno")
        // The tapped level is returned only once the select button is tapped.
        levels.findViewById<View>(R.id.buttonSelectItem).performClick()
        val result = shadowOf(levels)
        shadowOf(home).receiveResult(picker, result.resultCode, result.resultIntent)
        waitFor { "Pleno" in shown(filter.binding.secondInput) }

        filter.binding.fourthInput.setInputText("Desenvolvedor")
        filter.binding.submitButton.performClick()
        // Only the request is waited for, not the results screen, since just the request body is
        // checked.
        waitFor { server.requests("bff-job-ad-search").isNotEmpty() }

        // One GET for the levels, with profile_id=1 in its query.
        assertEquals(listOf("GET filters/v1/hierarchical-level profile_id=1"),
            server.requests("hierarchical-level").map { "${it.method()} ${it.path()} ${it.query()}" })
        val jobs = server.requests("bff-job-ad-search").first().json().asJsonObject
            .getAsJsonObject("query").getAsJsonObject("filters").getAsJsonObject("jobs")
        // The picked level is sent as a one-element JSON array, [4].
        assertEquals("[4]", jobs.get("hierarchical_level_id").toString())
    }

    companion object {
        /**
         * A getter, so each use reads TestBackend.server again.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
