/*
 * Checks the professional-area filter of the search tab, from picking an area and sub-area to the
 * request the search sends. The third input starts SelectProfessionalAreaActivity; tapping an area
 * there starts SelectMultItemActivity with its sub-areas. Results are passed back by hand in
 * reverse order: first the sub-area result into the area picker, then the area picker's result
 * into home. The search is then submitted and both the area request and the body of the search
 * request are checked. Recorded requests are cleared after each test and once before the class.
 */
package com.melratra.app.feature.job.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.SelectMultItemActivity
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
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

/** Job D4: on the search tab the user picks a professional area and one of its sub-areas, and the search is limited to it. */
@RunWith(RobolectricTestRunner::class)
class JobFilterAreasTest : AppTest() {

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun subAreaPickedOnTheFilterLimitsTheSearch() {
        val (home, filter) = Home.searchTab("caio.lemos.areas@example.com")
        // The filter is used only after the search presenter holds a resume.
        waitFor { (filter.presenter as app.job.presenter.JobSearchPresenter2).curriculum != null }

        filter.binding.thirdInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(SelectProfessionalAreaActivity::class.java.name, picker.component?.className)
        val areas = Robolectric.buildActivity(SelectProfessionalAreaActivity::class.java, picker).setup().get()
        // Tapping an area starts the sub-area picker, read from the area activity's next started
        // intent.
        tapRow(areas.findViewById(R.id.professionalAreaResult), "Tecnologia da Informação")
        val subPicker = shadowOf(areas).nextStartedActivity
        val subAreas = Robolectric.buildActivity(SelectMultItemActivity::class.java, subPicker).setup().get()
        val list = subAreas.findViewById<RecyclerView>(R.id.recyclerViewSubLevelRole)
        waitFor { list.childCount > 0 }
        // The sub-areas are listed in this order.
        assertEquals(listOf("Desenvolvimento de software", "Suporte e infraestrutura", "Ciência de dados"), shown(list))
        tapRow(list, "Suporte e infraestrutura")
        subAreas.findViewById<View>(R.id.buttonSelectItem).performClick()
        // This order matters: the area picker must get the sub-area result before its own result
        // can be handed to home.
        shadowOf(areas).receiveResult(subPicker, shadowOf(subAreas).resultCode, shadowOf(subAreas).resultIntent)
        shadowOf(home).receiveResult(picker, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        waitFor { "Suporte e infraestrutura" in shown(filter.binding.thirdInput) }

        filter.binding.fourthInput.setInputText("Analista")
        filter.binding.submitButton.performClick()
        // The result header ends in "para sua busca", which marks the search as done.
        waitFor { shown(home.window.decorView).any { it.endsWith("para sua busca") } }

        // One GET for the areas, with profile_id=1 in its query.
        assertEquals(listOf("GET filters/v1/professional-area profile_id=1"),
            server.requests("professional-area").map { "${it.method()} ${it.path()} ${it.query()}" })
        // The search filters are read from the path query, filters, jobs of the first search
        // request's JSON body.
        val jobs = server.requests("bff-job-ad-search").first().json().asJsonObject
            .getAsJsonObject("query").getAsJsonObject("filters").getAsJsonObject("jobs")
        // The picked sub-area is sent as a one-element JSON array, [302].
        assertEquals("[302]", jobs.get("professional_area_id").toString())
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 vaga para sua busca", "Analista de Suporte Júnior")))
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
