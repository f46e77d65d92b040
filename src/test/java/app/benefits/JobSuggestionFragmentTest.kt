package app.benefits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.competitiveness2.JobSuggestionDetailFragment
import app.databinding.ContentBaseBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job D3: a suggestion on the home opens its detail, where the user can take it out of their suggestions. */
@RunWith(RobolectricTestRunner::class)
class JobSuggestionFragmentTest : AppTest() {

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userOpensASuggestionFromTheHomeAndDismissesIt() {
        val server = TestBackend.server
        val intent = SignedIn.user("elisa.prado.jobsuggestion@example.com", name = "Elisa Prado")
        val account = server.accounts.find("elisa.prado.jobsuggestion@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val card = {
            home.supportFragmentManager.findFragmentById(R.id.home_container)?.childFragmentManager?.fragments
                ?.filterIsInstance<JobSuggestionFragment>()?.firstOrNull()?.binding?.recyclerView?.getChildAt(0)
        }
        Screens.next(home) { card() != null }
        val first = DataBindingUtil.getBinding<ContentBaseBinding>(card()!!)!!
        val title = first.bodyView.text.toString()

        first.footerLayout.performClick()
        val toDetail = Screens.next(home)

        assertEquals(JobActivity::class.java.name, toDetail?.component?.className)
        assertEquals("suggestion", toDetail?.getStringExtra("ORIGIN"))
        val job = Robolectric.buildActivity(JobActivity::class.java, toDetail).setup().get()
        val detail = { job.supportFragmentManager.fragments.filterIsInstance<JobSuggestionDetailFragment>().firstOrNull() }
        Screens.next(job) { detail()?.view?.let { title in shownTexts(it) } == true }
        assertTrue(detail()?.view?.let(::shownTexts).toString(), detail()?.view?.let { title in shownTexts(it) } == true)

        server.clearRequests()
        detail()!!.requireView().findViewById<View>(R.id.job_ad_recommendation_discard).performClick()
        Screens.next(job) { server.requests("suggestions/v1/suggestions/applied").isNotEmpty() }

        val sent = server.requests("suggestions/v1/suggestions/applied").single().json().asJsonObject
        val id = sent.getAsJsonArray("jobAdIds").single().asLong
        assertEquals(title, server.jobs.seed.first { it.get("id").asLong == id }.get("title").asString)
        assertTrue(id in account.dismissedSuggestions)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
