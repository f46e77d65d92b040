/*
 * Checks the location and salary fields of the search tab's filter. The first input starts
 * LocationSelectionActivity, where a state and then a city are tapped in the same list; the fifth
 * input starts SalaryRangesActivity2. Each picker's result code and intent are handed to home by
 * hand with receiveResult, and the field is then expected to show the choice. For the city, the
 * search is submitted and the location requests and the body of the search request are checked.
 * Recorded requests are cleared after each test and once before the class.
 */
package com.melratra.app.feature.job.view

import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.location.view.LocationSelectionActivity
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
import start.Home
import start.TestBackend
import start.Views.shown
import start.Views.tapRow
import start.Views.waitFor

/** Job D4: on the search tab the user picks a state and a city, and the search is limited to that city; the salary picker offers the ranges. */
@RunWith(RobolectricTestRunner::class)
class JobFilterFragmentTest : AppTest() {

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun cityPickedOnTheFilterLimitsTheSearch() {
        val (home, filter) = Home.searchTab("elisa.prado@example.com")

        filter.binding.firstInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(LocationSelectionActivity::class.java.name, picker.component?.className)
        val locations = Robolectric.buildActivity(LocationSelectionActivity::class.java, picker).setup().get()
        val list = locations.findViewById<RecyclerView>(R.id.location_selection_recyclerview)
        // Both taps go to the same list: after the state is tapped, the list is expected to show
        // that state's cities.
        tapRow(list, "Minas Gerais")
        tapRow(list, "Belo Horizonte")
        val result = shadowOf(locations)
        shadowOf(home).receiveResult(picker, result.resultCode, result.resultIntent)
        // startsWith lets the field show more after the city's name.
        waitFor { shown(filter.binding.firstInput).any { it.startsWith("Belo Horizonte") } }

        // The keyword is cleared, so the city is the only filter typed in.
        filter.binding.fourthInput.setInputText("")
        filter.binding.submitButton.performClick()
        waitFor { shown(home.window.decorView).any { it.endsWith("para sua busca") } }

        // distinct() folds repeated calls, so a path fetched twice still counts once; one states
        // path and one cities path are expected, in that order.
        assertEquals(listOf("GET locations/v1/countries/31/states", "GET locations/v1/countries/31/states/31/cities"),
            server.requests("locations/").map { "${it.method()} ${it.path()}" }.distinct())
        val jobs = server.requests("bff-job-ad-search").first().json().asJsonObject
            .getAsJsonObject("query").getAsJsonObject("filters").getAsJsonObject("jobs")
        // The chosen city is sent as a one-element JSON array, [2754].
        assertEquals("[2754]", jobs.get("city_id").toString())
        val texts = shown(home.window.decorView)
        // "1 vaga", singular, so exactly one job matched.
        assertTrue(texts.toString(), texts.containsAll(listOf("1 vaga para sua busca", "Engenheiro Civil Coordenador")))
    }

    @Test
    fun salaryRangePickedOnTheFilterShowsOnIt() {
        val (home, filter) = Home.searchTab("paulo.neves.salario@example.com")

        filter.binding.fifthInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        val salaries = Robolectric.buildActivity(SalaryRangesActivity2::class.java, picker).setup().get()
        // Each row shows a range as text, and the row is picked by that text.
        tapRow(salaries.binding.list, "R$ 8.001 a R$ 12.000")
        // The choice only returns once the apply button is tapped.
        salaries.findViewById<android.view.View>(R.id.salaryRangeApplyButton).performClick()
        shadowOf(home).receiveResult(picker, shadowOf(salaries).resultCode, shadowOf(salaries).resultIntent)

        // The assertion after the wait repeats the check, so a wait that ran out fails with the
        // field's texts in the message.
        waitFor { "R$ 8.001 a R$ 12.000" in shown(filter.binding.fifthInput) }
        assertTrue(shown(filter.binding.fifthInput).toString(), "R$ 8.001 a R$ 12.000" in shown(filter.binding.fifthInput))
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
