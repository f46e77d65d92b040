package com.melratra.app.feature.job.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melratra.app.feature.home.view.HomeActivity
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
import start.SignedIn
import start.TestBackend
import java.time.Duration

/** Job D4: on the search tab the user picks a state and a city, and the search is limited to that city. */
@RunWith(RobolectricTestRunner::class)
class JobFilterFragmentTest : AppTest() {

    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun cityPickedOnTheFilterLimitsTheSearch() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("elisa.prado@example.com")).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        waitFor { home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY")?.isResumed == true }
        val filter = home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY") as JobFilterFragment

        filter.binding.firstInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(LocationSelectionActivity::class.java.name, picker.component?.className)
        val locations = Robolectric.buildActivity(LocationSelectionActivity::class.java, picker).setup().get()
        val list = locations.findViewById<RecyclerView>(R.id.location_selection_recyclerview)
        tapRow(list, "Minas Gerais")
        tapRow(list, "Belo Horizonte")
        val result = shadowOf(locations)
        shadowOf(home).receiveResult(picker, result.resultCode, result.resultIntent)
        waitFor { shown(filter.binding.firstInput).any { it.startsWith("Belo Horizonte") } }

        filter.binding.fourthInput.setInputText("")
        filter.binding.submitButton.performClick()
        waitFor { shown(home.window.decorView).any { it.endsWith("para sua busca") } }

        assertEquals(listOf("GET locations/v1/countries/31/states", "GET locations/v1/countries/31/states/31/cities"),
            server.requests("locations/").map { "${it.method()} ${it.path()}" }.distinct())
        val jobs = server.requests("bff-job-ad-search").first().json().asJsonObject
            .getAsJsonObject("query").getAsJsonObject("filters").getAsJsonObject("jobs")
        assertEquals("[2754]", jobs.get("city_id").toString())
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 vaga para sua busca", "Engenheiro Civil Coordenador")))
    }

    /** Waits for the row showing [text] and taps it. */
    private fun tapRow(list: RecyclerView, text: String) {
        waitFor { (0 until list.childCount).any { text in shown(list.getChildAt(it)) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in shown(it) }
        row.performClick()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun shown(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
