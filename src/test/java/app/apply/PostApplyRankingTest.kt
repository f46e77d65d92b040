package app.apply

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.competitiveness2.TalteVoBottomSheet
import app.base.NavigationSource
import app.dialogs.BigLeapDialogFragment
import app.dialogs.Top20HighlightDialog
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.jobAdApplyQuestions
import com.melratra.app.feature.ranking.domain.Meta
import com.melratra.app.feature.ranking.domain.Position
import com.melratra.app.feature.ranking.domain.RankPositionResponse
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
import start.Views.texts
import start.Views.waitFor

/**
 * Job E4: a user holding one bought super apply sends it from a search result; closing the success sheet asks the
 * server for the user's rank among the job's applicants and, first of them, the user sees the top-20 highlight.
 */
@RunWith(RobolectricTestRunner::class)
class PostApplyRankingTest : AppTest() {

    @Test
    fun aSuperApplyFromSearchShowsTheTop20HighlightAfterTheSuccessSheet() {
        val server = TestBackend.server
        val email = "renata.prado.ranking@example.com"
        server.startup.setFeature("super_apply_enabled", true)
        try {
            val home = sendSuperApply(email)
            waitFor { sheetText(home) != null }
            assertTrue(sheetText(home).toString(), "Sua super candidatura foi enviada!" in sheetText(home)!!)
            val sent = server.requests("proxy-apply/v1/users").single()
            assertTrue(sent.path(), sent.path().endsWith("/job-ads/50101/apply"))
            assertEquals(0, server.accounts.find(email)!!.chargedApplies)

            sheet(home)!!.requireView().findViewById<View>(R.id.imgClose).performClick()
            waitFor { top20(home)?.view != null }
            assertTrue("the rank's loading still blocks the home", !home.isLoadingShown)

            val asked = server.requests("cv-rank_api").single().json().asJsonObject.getAsJsonArray("items").single().asJsonObject
            assertEquals("50101", asked.get("job_id").asString)
            assertEquals(server.accounts.find(email)!!.id.toString(), asked.get("candidate_id").asString)
            assertTrue(texts(top20(home)!!.requireView()).toString(), "1" in texts(top20(home)!!.requireView()))
        } finally {
            server.startup.setFeature("super_apply_enabled", false)
        }
    }

    /**
     * The success sheet's texts fail to load (the server has none): the super apply is sent all the same and the
     * sheet opens with its own texts instead of the app failing.
     */
    @Test
    fun theSuccessSheetOpensWhenItsTextsFailToLoad() {
        val server = TestBackend.server
        val email = "renata.prado.sheet@example.com"
        val sheetTexts = server.jobExtras.charged.getAsJsonObject("texts")
        val success = sheetTexts.remove("envio-turbo-success")
        server.startup.setFeature("super_apply_enabled", true)
        // An error that reaches Rx's global handler ends up here (on a device it ends the app).
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = sendSuperApply(email)
            waitFor { server.requests("config/v1/apply/envio-turbo-success").isNotEmpty() && sheet(home)?.view != null }
            // The failed answer reaches the app on the main looper.
            start.Screens.settle()

            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(sheet(home)!!.requireView().isShown)
            assertEquals(0, server.accounts.find(email)!!.chargedApplies)
        } finally {
            start.Screens.settle()
            main.uncaughtExceptionHandler = handler
            sheetTexts.add("envio-turbo-success", success)
            server.startup.setFeature("super_apply_enabled", false)
            // Her apply is taken back, so the job's rank in the other tests counts its own applicants only.
            server.accounts.find(email)!!.applies.clear()
            server.clearRequests()
        }
    }

    /**
     * The rank's rule: a leap of 100 or more places between the paying and the non-paying position shows BigLeap
     * (before the top-20 test); a paying position above 20, an answer with errors or one without a position falls
     * back to the dialogs that the count of applies picks (the job highlights, the transparency modal, then the
     * generic highlights).
     */
    @Test
    fun theRankPicksThePostApplyDialog() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("otavio.reis.ranking@example.com")).setup().get()
        val handler = RankPositionHandler(PostApplyController(), home, NavigationSource.SEARCH)
        fun answer(nonPaying: Int, paying: Int, vararg errors: Any) = RankPositionResponse(errors.toList(), Meta(1),
            listOf(Position("7", "70", "50101", nonPaying, paying, 10.0, 200)))
        fun shown() = home.supportFragmentManager.fragments.map { it.javaClass.simpleName }

        handler(answer(150, 10))
        waitFor { home.supportFragmentManager.fragments.any { it is BigLeapDialogFragment && it.view != null } }
        val leap = home.supportFragmentManager.fragments.single { it is BigLeapDialogFragment }.requireView()
        assertTrue(texts(leap).toString(), texts(leap).containsAll(listOf("10", "150")))

        handler(answer(60, 21))
        waitFor { "JobHighlightsDialog" in shown() }
        handler(answer(1, 1, "cv-rank unavailable"))
        waitFor { "TransparencyModalFragment" in shown() }
        assertTrue(shown().toString(), "Top20HighlightDialog" !in shown())

        // No errors and no position: the count's next dialog, and the loading of the rank request ends.
        home.showLoading()
        handler(RankPositionResponse(emptyList(), Meta(1), emptyList()))
        waitFor { "GenericHighlightsDialog" in shown() }
        assertTrue(shown().toString(), "GenericHighlightsDialog" in shown() && !home.isLoadingShown)
    }

    /**
     * Each modal the count of applies picks (the job highlights, the transparency modal, the generic highlights) is
     * open when the device rotates: home comes back and the modal, whose screen did not survive, is closed.
     */
    @Test
    fun thePostApplyModalsCloseWhenHomeIsRecreated() {
        var home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("otavio.reis.rotacao.ranking@example.com")).setup().get()
        for (modal in listOf("JobHighlightsDialog", "TransparencyModalFragment", "GenericHighlightsDialog")) {
            PostApplyController().showPostApplyModal(home, NavigationSource.SEARCH)
            waitFor { home.supportFragmentManager.fragments.any { it.javaClass.simpleName == modal && it.view != null } }
            home = start.Screens.recreate(home)
            assertTrue(modal, home.supportFragmentManager.fragments.none { it.javaClass.simpleName == modal })
        }
    }

    /**
     * The user [email], holding one bought super apply, sends it from a search for the Android job (answering its
     * two questions); the search screen is back with the apply's result. Returns the home.
     */
    private fun sendSuperApply(email: String): HomeActivity {
        val server = TestBackend.server
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        // One super apply bought (what the charged-apply checkout records).
        server.accounts.find(email)!!.chargedApplies = 1
        // Her resume aims at Android development, so the Android job offers her the super apply.
        server.accounts.find(email)!!.defaultResume().addProperty("goal", "Desenvolvedor Android")
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        waitFor { home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY")?.isResumed == true }
        val filter = home.supportFragmentManager.findFragmentByTag("JOB_SEARCH_ARRAY") as JobFilterFragment
        filter.binding.fourthInput.setInputText("Desenvolvedor Android")
        filter.binding.submitButton.performClick()
        waitFor { superApply(home.window.decorView) != null }

        superApply(home.window.decorView)!!.performClick()
        // The apply form: her answers to the job's two questions, then send.
        val toApply = start.Screens.next(home)!!
        val apply = Robolectric.buildActivity(com.melratra.app.feature.job.view.JobApplyActivity::class.java, toApply).setup().get()
        val questions = apply.binding9.jobAdApplyQuestions
        start.Screens.next(apply) { questions.childCount > 0 }
        questions.getChildAt(0).findViewById<android.widget.RadioButton>(R.id.alternative_question_yes).performClick()
        questions.scrollToPosition(1)
        start.Screens.next(apply) { questions.findViewHolderForAdapterPosition(1) != null }
        questions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput>(R.id.question_text_answer)
            .inputContentEditText!!.setText("Um app de agendamentos.")
        apply.findViewById<View>(R.id.job_ad_apply_submit).performClick()
        start.Screens.next(apply) { apply.isFinishing }
        shadowOf(home).receiveResult(toApply, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        return home
    }

    /** The shown super apply button of a result row. */
    private fun superApply(view: View): View? = when {
        view.id == R.id.btn_super_apply && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { superApply(view.getChildAt(it)) }
        else -> null
    }

    private fun sheet(a: FragmentActivity) = a.supportFragmentManager.fragments.firstOrNull { it is TalteVoBottomSheet } as DialogFragment?
    private fun sheetText(a: FragmentActivity) = sheet(a)?.view?.let { texts(it) }?.takeIf { it.any(String::isNotEmpty) }
    private fun top20(a: FragmentActivity) = a.supportFragmentManager.fragments.firstOrNull { it is Top20HighlightDialog } as DialogFragment?

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
