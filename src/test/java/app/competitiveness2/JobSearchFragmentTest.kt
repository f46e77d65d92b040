package app.competitiveness2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.SignedIn
import start.TestBackend
import java.time.Duration

/** Job D5: from the search tab, a search shows the matching jobs and the search can be saved. */
@RunWith(RobolectricTestRunner::class)
class JobSearchFragmentTest : AppTest() {
    @After
    fun resetBackend() = server.clearRequests()

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }

    /** Home after sign-in, with the search tab selected; the filter screen it shows. */
    private fun openSearchTab(email: String): Pair<HomeActivity, JobFilterFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        waitFor { home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY")?.isResumed == true }
        return home to home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY") as JobFilterFragment
    }

    private fun search(home: HomeActivity, filter: JobFilterFragment, role: String) {
        filter.binding.fourthInput.setInputText(role)
        filter.binding.submitButton.performClick()
        waitFor { shown(home.window.decorView).any { it.endsWith("para sua busca") } }
    }

    @Test
    fun searchShowsTheMatchingJobsAndSavesTheSearch() {
        val (home, filter) = openSearchTab("carla.dias@example.com")

        search(home, filter, "Desenvolvedor Android")

        val sent = server.requests("bff-job-ad-search").first()
        assertTrue(sent.query(), sent.query().contains("sort_by=relevance") && sent.query().contains("page=1"))
        assertEquals("Desenvolvedor Android", sent.json().asJsonObject.getAsJsonObject("query").get("keywords").asString)
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 vaga para sua busca", "Desenvolvedor Android Pleno", "R$ 8.500,00")))

        home.findViewById<View>(R.id.job_search_save).performClick()
        waitFor { server.accounts.find("carla.dias@example.com")!!.savedSearches.isNotEmpty() && "Busca salva" in shown(home.window.decorView) }

        val saved = server.accounts.find("carla.dias@example.com")!!.savedSearches.single().getAsJsonObject("searchConfiguration")
        assertEquals("Desenvolvedor Android", saved.get("keyword").asString)
        assertTrue(shown(home.window.decorView).contains("Busca salva"))
    }

    @Test
    fun tenSavedSearchesShowTheLimitInsteadOfSaving() {
        val (home, filter) = openSearchTab("davi.rocha@example.com")
        val account = server.accounts.find("davi.rocha@example.com")!!
        repeat(10) { account.savedSearches.add(com.google.gson.JsonParser.parseString("""{"searchConfiguration":{"id":${900 + it},"name":"Busca $it"}}""").asJsonObject) }
        search(home, filter, "Desenvolvedor")

        home.findViewById<View>(R.id.job_search_save).performClick()
        waitFor { "Você atingiu o limite de buscas salvas." in shown(home.window.decorView) }

        assertEquals(0, server.requests().count { it.method() == "POST" && it.path().endsWith("saved-search") })
        assertEquals(10, account.savedSearches.size)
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
}
