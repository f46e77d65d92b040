package com.melratra.app.feature.user.livesearch.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.ui.components.melratra.searchInput.SearchInput
import org.junit.Assert.assertEquals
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

/** Job D6: on the search tab the user types part of a role, sees the matching roles and picks one for the filter. */
@RunWith(RobolectricTestRunner::class)
class LiveSearchActivityTest : AppTest() {

    @Test
    fun typedRoleShowsSuggestionsAndThePickedOneFillsTheFilter() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("caio.lemos@example.com")).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        waitFor { home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY")?.isResumed == true }
        val filter = home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY") as JobFilterFragment

        filter.binding.fourthInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(LiveSearchActivity::class.java.name, picker.component?.className)
        val search = Robolectric.buildActivity(LiveSearchActivity::class.java, picker).setup().get()
        search.findViewById<SearchInput>(R.id.live_search_input).setText("desenv")
        val list = search.findViewById<RecyclerView>(R.id.live_search_results)
        waitFor { list.childCount > 0 }

        assertEquals(listOf("Desenvolvedor Android", "Desenvolvedor Java"), shown(list))
        assertEquals(true, "roleName=desenv" in server.requests("profiles/v1/roles").last().query())
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Desenvolvedor Java" in shown(it) }.performClick()
        val result = shadowOf(search)
        shadowOf(home).receiveResult(picker, result.resultCode, result.resultIntent)
        waitFor { "Desenvolvedor Java" in shown(filter.binding.fourthInput) }
        assertEquals(true, "Desenvolvedor Java" in shown(filter.binding.fourthInput))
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
