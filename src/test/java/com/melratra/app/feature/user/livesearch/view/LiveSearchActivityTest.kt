/*
 * Picks a role through LiveSearchActivity from the search tab's filter and checks that the pick
 * lands back in the filter's field. Home.searchTab yields the home and its filter; a click on the
 * fourth input starts the picker, which is then built from that intent. Typing sends a roles query
 * to the backend and fills the results list. Tapping a row sets the picker's result, which is
 * handed to home by hand because the test builds each activity on its own.
 */
package com.melratra.app.feature.user.livesearch.view

import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.searchInput.SearchInput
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

/** Job D6: on the search tab the user types part of a role, sees the matching roles and picks one for the filter. */
@RunWith(RobolectricTestRunner::class)
class LiveSearchActivityTest : AppTest() {

    @Test
    fun typedRoleShowsSuggestionsAndThePickedOneFillsTheFilter() {
        val (home, filter) = Home.searchTab("caio.lemos@example.com")

        filter.binding.fourthInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(LiveSearchActivity::class.java.name, picker.component?.className)
        val search = Robolectric.buildActivity(LiveSearchActivity::class.java, picker).setup().get()
        // The typed fragment must appear as the roleName query of the last roles request, as
        // asserted below.
        search.findViewById<SearchInput>(R.id.live_search_input).setText("desenv")
        val list = search.findViewById<RecyclerView>(R.id.live_search_results)
        waitFor { list.childCount > 0 }

        // The list must show exactly these two roles, in this order.
        assertEquals(listOf("Desenvolvedor Android", "Desenvolvedor Java"), shown(list))
        assertEquals(true, "roleName=desenv" in server.requests("profiles/v1/roles").last().query())
        tapRow(list, "Desenvolvedor Java")
        val result = shadowOf(search)
        shadowOf(home).receiveResult(picker, result.resultCode, result.resultIntent)
        // The filter updates after it receives the result, so the test waits until the field shows
        // the picked role.
        waitFor { "Desenvolvedor Java" in shown(filter.binding.fourthInput) }
        assertEquals(true, "Desenvolvedor Java" in shown(filter.binding.fourthInput))
    }

    companion object {
        /**
         * A getter that reads TestBackend.server on every access.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
