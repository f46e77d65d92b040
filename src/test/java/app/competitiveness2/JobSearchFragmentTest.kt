/*
 * Runs searches from the home's search tab against the stub backend. Each test gets the home and
 * its filter fragment from Home.searchTab for its own account and runs Home.search. It then checks
 * the requests the backend recorded, such as the query string and body of bff-job-ad-search or the
 * saved-search posts, together with the texts on screen. The order and location pickers are built
 * as Robolectric activities, and their result code and intent are handed back to the home with
 * receiveResult. Seed data a test adds is removed in finally, and recorded requests are cleared
 * after each test.
 */
package app.competitiveness2

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.job.view.notInformedSalaryCheck
import com.melratra.app.feature.location.view.LocationSelectionActivity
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
import start.Home
import start.Screens
import start.TestBackend
import start.Views.labelled
import start.Views.shown
import start.Views.tapRow
import start.Views.waitFor
import stubs.backend.BackendServer.obj

/** Job D5: from the search tab, a search shows the matching jobs, can be sorted again and can be saved, a result opens its job, and a job from another site is applied to on that site. */
@RunWith(RobolectricTestRunner::class)
class JobSearchFragmentTest : AppTest() {
    /**
     * Clears recorded requests after each test, so first() and last() on the search requests see
     * only the current test's calls.
     */
    @After
    fun resetBackend() = server.clearRequests()

    companion object {
        // A getter, so each use reads TestBackend.server at that moment.
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }

    @Test
    fun searchShowsTheMatchingJobsAndSavesTheSearch() {
        val (home, filter) = Home.searchTab("carla.dias@example.com")

        Home.search(home, filter, "Desenvolvedor Android")

        // The first recorded search is the initial page of results.
        val sent = server.requests("bff-job-ad-search").first()
        // The default search is by relevance and starts at page 1; the query is the failure
        // message.
        assertTrue(sent.query(), sent.query().contains("sort_by=relevance") && sent.query().contains("page=1"))
        assertEquals("Desenvolvedor Android", sent.json().asJsonObject.getAsJsonObject("query").get("keywords").asString)
        // The decor view's texts cover every fragment on screen, not only the results list.
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 vaga para sua busca", "Desenvolvedor Android Pleno", "R$ 8.500,00")))

        home.findViewById<View>(R.id.job_search_save).performClick()
        // Waits both for the server to store the search and for the confirmation text to show.
        waitFor { server.accounts.find("carla.dias@example.com")!!.savedSearches.isNotEmpty() && "Busca salva" in shown(home.window.decorView) }

        val saved = server.accounts.find("carla.dias@example.com")!!.savedSearches.single().getAsJsonObject("searchConfiguration")
        assertEquals("Desenvolvedor Android", saved.get("keyword").asString)
        assertTrue(shown(home.window.decorView).contains("Busca salva"))
    }

    @Test
    fun theResultsAreLoadedAgainInTheOrderChosen() {
        val (home, filter) = Home.searchTab("caio.lima.ordem@example.com")
        Home.search(home, filter, "Desenvolvedor")
        val results = home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single()

        // The section header opens the order picker; its intent is taken from the shadow below.
        results.binding.sectionContainer.performClick()
        val toOrder = shadowOf(home).nextStartedActivity
        val order = Robolectric.buildActivity(JobSearchOrderSelectionActivity::class.java, toOrder).setup().get()
        val list = order.binding.recyclerView
        waitFor { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { order.getString(R.string.job_search_order_selection_by_salary) in shown(it) }.performClick()
        order.binding.actionButton.performClick()
        // Hands the picker's result code and intent back to the home as if the picker had
        // finished.
        shadowOf(home).receiveResult(toOrder, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        // A second search request means the results were loaded again.
        waitFor { server.requests("bff-job-ad-search").size > 1 }

        val again = server.requests("bff-job-ad-search").last()
        // The reload uses the new sort and starts again from page 1.
        assertTrue(again.query(), again.query().contains("sort_by=salary") && again.query().contains("page=1"))
        waitFor { "Maior salário" in shown(results.requireView()) }
        assertTrue(shown(results.requireView()).toString(), "Maior salário" in shown(results.requireView()))
    }

    @Test
    fun aTapOnAResultOpensThatJobsDetail() {
        val (home, filter) = Home.searchTab("bruna.alves.resultado@example.com")
        Home.search(home, filter, "Desenvolvedor Android")
        val results = home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single()

        tapRow(results.binding.jobSearchList, "Desenvolvedor Android Pleno")
        val opened = Screens.next(home)

        assertEquals(JobActivity::class.java.name, opened?.component?.className)
        // The JOB_IDS extra is a list holding only the tapped job's id.
        assertEquals(listOf(50101L), opened?.getSerializableExtra("JOB_IDS"))
    }

    @Test
    fun aResultWhoseJobHasNoHirerIsListed() {
        // deepCopy leaves the seed's first job unchanged; the copy gets a new id, a title and the
        // noHirer flag.
        val noHirer = server.jobs.seed[0].deepCopy().apply {
            addProperty("id", 50199L); addProperty("title", "Desenvolvedor Flutter Pleno"); addProperty("noHirer", true)
        }
        server.jobs.seed.add(noHirer)
        // The seed list is shared by all tests, so the added job is removed in finally even when
        // an assertion fails.
        try {
            val (home, filter) = Home.searchTab("marina.costa.semempresa@example.com")
            Home.search(home, filter, "Flutter")
            val results = home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single()
            waitFor { "Desenvolvedor Flutter Pleno" in shown(results.binding.jobSearchList) }

            assertTrue(shown(results.binding.jobSearchList).toString(), "Desenvolvedor Flutter Pleno" in shown(results.binding.jobSearchList))
        } finally {
            server.jobs.seed.remove(noHirer)
        }
    }

    @Test
    fun anAggregatedJobsButtonAppliesOnTheSiteItCameFrom() {
        val (home, filter) = Home.searchTab("renato.melo.agregada@example.com")
        // The seed's job from another site has no salary: the search admits jobs without one.
        filter.binding.notInformedSalaryCheck.isChecked = true
        Home.search(home, filter, "Desenvolvedor Back-end Java")
        val results = home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single()
        waitFor { "Desenvolvedor Back-end Java" in shown(results.binding.jobSearchList) }

        // Taps the view labelled with the apply-on-site text in the results list.
        labelled(results.binding.jobSearchList, home.getString(R.string.job_detail_apply_on_site)).performClick()
        // The tap is expected to show a similar-jobs bottom sheet with its view created.
        waitFor { home.supportFragmentManager.fragments.any { it is SimilarJobsBottomSheet && it.view != null } }

        val sheet = home.supportFragmentManager.fragments.first { it is SimilarJobsBottomSheet }.requireView()
        assertTrue(shown(sheet).toString(), home.getString(R.string.similar_jobs_go_to_site) in shown(sheet))
    }

    /** A city picked (the server answers its jobs, then those of other cities): one of its jobs already applied to is marked as seen. */
    @Test
    fun anAppliedJobOfThePickedCityIsMarkedAsSeen() {
        val (home, filter) = Home.searchTab("lara.campos.cidade@example.com")
        // Marks job 50112 as applied, with sentDate in seconds since the epoch.
        server.accounts.find("lara.campos.cidade@example.com")!!.applies[50112L] = obj("jobAdId", 50112L, "sentDate", System.currentTimeMillis() / 1000)
        filter.binding.firstInput.performClick()
        val picker = shadowOf(home).nextStartedActivity
        val locations = Robolectric.buildActivity(LocationSelectionActivity::class.java, picker).setup().get()
        // The picker is driven in two steps, first the state row and then the city row.
        tapRow(locations.findViewById(R.id.location_selection_recyclerview), "Minas Gerais")
        tapRow(locations.findViewById(R.id.location_selection_recyclerview), "Belo Horizonte")
        shadowOf(home).receiveResult(picker, shadowOf(locations).resultCode, shadowOf(locations).resultIntent)
        // An empty keyword searches by the picked location alone.
        Home.search(home, filter, "")
        val list = home.supportFragmentManager.fragments.filterIsInstance<JobSearchFragment>().single().binding.jobSearchList
        waitFor { "Engenheiro Civil Coordenador" in shown(list) }

        // Only rows currently laid out are children of the list, so the job must already be
        // visible, which the wait above ensures.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Engenheiro Civil Coordenador" in shown(it) }
        assertTrue(row.findViewById<View>(R.id.item_job_search_visualized).isShown)
    }

    @Test
    fun tenSavedSearchesShowTheLimitInsteadOfSaving() {
        val (home, filter) = Home.searchTab("davi.rocha@example.com")
        val account = server.accounts.find("davi.rocha@example.com")!!
        // Adds ten saved searches with ids 900 to 909 and names "Busca 0" to "Busca 9".
        repeat(10) { account.savedSearches.add(com.google.gson.JsonParser.parseString("""{"searchConfiguration":{"id":${900 + it},"name":"Busca $it"}}""").asJsonObject) }
        Home.search(home, filter, "Desenvolvedor")

        home.findViewById<View>(R.id.job_search_save).performClick()
        waitFor { "Você atingiu o limite de buscas salvas." in shown(home.window.decorView) }

        // No POST reached a path ending in saved-search, so nothing was sent to save.
        assertEquals(0, server.requests().count { it.method() == "POST" && it.path().endsWith("saved-search") })
        // The account still holds exactly the ten searches added above.
        assertEquals(10, account.savedSearches.size)
    }
}
