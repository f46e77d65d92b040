/*
 * Opens the home as a signed-in user and drives the first row of the suggestion list held in the
 * home container's child fragments. One test follows the row's intent into the job screen and
 * checks the detail shows the same title. It then taps discard and matches the id sent to the
 * suggestions endpoint to the seed job and to the account's dismissed list. The other test skips
 * the job screen and hands the home an OK result flagged as changed and applied. It then checks
 * that the dialog which appears is the highlights modal and that its not-now button removes it.
 */
package app.benefits

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.competitiveness2.JobSuggestionDetailFragment
import app.databinding.ContentBaseBinding
import app.dialogs.JobHighlightsDialog
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.waitFor

/**
 * Job D3: a suggestion on the home opens its detail, where the user can take it out of their suggestions; after an
 * apply made there the home shows the post-apply modals (D8).
 */
@RunWith(RobolectricTestRunner::class)
class JobSuggestionFragmentTest : AppTest() {

    /**
     * Collects the texts of visible views depth-first from the given view down. A view that is not
     * VISIBLE drops its whole subtree, so a TextView inside a GONE layout contributes nothing.
     * Ancestors above the given view are not checked.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons extend TextView, so their labels are collected too.
        view is TextView -> listOf(view.text.toString())
        // Leaf views that are neither TextView nor ViewGroup fall through to the empty list.
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userOpensASuggestionFromTheHomeAndDismissesIt() {
        val server = TestBackend.server
        val intent = SignedIn.user("elisa.prado.jobsuggestion@example.com", name = "Elisa Prado")
        val account = server.accounts.find("elisa.prado.jobsuggestion@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        Screens.next(home) { firstSuggestion(home) != null }
        // Recovers the row's binding with DataBindingUtil. The !! fails if the row has no
        // ContentBaseBinding.
        val first = DataBindingUtil.getBinding<ContentBaseBinding>(firstSuggestion(home)!!)!!
        // The row's title is kept to compare with the detail screen and, later, with the seed job
        // whose id is sent.
        val title = first.bodyView.text.toString()

        first.footerLayout.performClick()
        // The footer tap starts the job screen, and Screens.next returns the intent it used.
        val toDetail = Screens.next(home)

        assertEquals(JobActivity::class.java.name, toDetail?.component?.className)
        assertEquals("suggestion", toDetail?.getStringExtra("ORIGIN"))
        val job = Robolectric.buildActivity(JobActivity::class.java, toDetail).setup().get()
        val detail = { job.supportFragmentManager.fragments.filterIsInstance<JobSuggestionDetailFragment>().firstOrNull() }
        // Waits until the detail fragment shows the same title the row did.
        Screens.next(job) { detail()?.view?.let { title in shownTexts(it) } == true }
        // The failure message lists the texts that were visible.
        assertTrue(detail()?.view?.let(::shownTexts).toString(), detail()?.view?.let { title in shownTexts(it) } == true)

        // Earlier requests are cleared so that the single() below sees only the discard's request.
        server.clearRequests()
        detail()!!.requireView().findViewById<View>(R.id.job_ad_recommendation_discard).performClick()
        Screens.next(job) { server.requests("suggestions/v1/suggestions/applied").isNotEmpty() }

        val sent = server.requests("suggestions/v1/suggestions/applied").single().json().asJsonObject
        val id = sent.getAsJsonArray("jobAdIds").single().asLong
        // The id sent maps back to the seed job whose title the tapped row showed.
        assertEquals(title, server.jobs.seed.first { it.get("id").asLong == id }.get("title").asString)
        // The backend stub recorded the dismissal on the account as well.
        assertTrue(id in account.dismissedSuggestions)
    }

    /** Jobs D3, D8: after an apply to a suggested job the home shows the job highlights modal; its "Agora não" closes it. */
    @Test
    fun agoraNaoClosesTheHighlightsModalShownAfterApplyingToASuggestion() {
        val home = Home.open("caio.lima.highlights@example.com")
        val modal = modalAfterApplyingToASuggestion(home)
        // Fails if the home shows any other post-apply dialog first.
        assertTrue(modal is JobHighlightsDialog)

        modal.requireView().findViewById<View>(R.id.txv_not_now).performClick()
        // Dismissal commits its fragment transaction asynchronously, so the main looper is run
        // before isAdded is checked.
        ShadowLooper.idleMainLooper()

        assertFalse(modal.isAdded)
    }

    /** The first suggestion on [home] (its row). */
    private fun firstSuggestion(home: HomeActivity): View? =
        home.supportFragmentManager.findFragmentById(R.id.home_container)?.childFragmentManager?.fragments
            ?.filterIsInstance<JobSuggestionFragment>()?.firstOrNull()?.binding?.recyclerView?.getChildAt(0)

    /** Opens the first suggestion on [home], which the job screen answers with an apply made there; the post-apply modal the home shows. */
    private fun modalAfterApplyingToASuggestion(home: HomeActivity): DialogFragment {
        Screens.next(home) { firstSuggestion(home) != null }
        DataBindingUtil.getBinding<ContentBaseBinding>(firstSuggestion(home)!!)!!.footerLayout.performClick()
        // Both extras are true, standing for a result in which the user applied from the job
        // screen.
        val applied = Intent().putExtra("JOB_SUGGESTION_CHANGED", true).putExtra("JOB_SUGGESTION_APPLIED", true)
        // Screens.next gives the intent the footer tap started, and receiveResult delivers the
        // result to the home as if that screen had finished. The !! fails if nothing was started.
        shadowOf(home).receiveResult(Screens.next(home)!!, Activity.RESULT_OK, applied)
        waitFor { home.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        // Returns the first dialog fragment whose view exists; which dialog it is, is left to the
        // caller.
        return home.supportFragmentManager.fragments.first { it is DialogFragment && it.view != null } as DialogFragment
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
