package com.melratra.app.feature.job.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.JobDetail
import start.Screens
import start.TestBackend

/** Job E4: after a direct apply from a job's detail the success screen opens and tells the user where they stand (or, for a company with its own applicant tracking system, where to finish). */
@RunWith(RobolectricTestRunner::class)
class SuccessPosApplyActivityTest : AppTest() {

    @Test
    fun afterApplyingTheUserSeesTheSuccessScreen() {
        val success = applyAsItIs("elisa.prado.successposapplyactivity@example.com", 50102L)
        val message = success.getString(R.string.message_snack_free)
        Screens.next(success) { texts(success.window.decorView).any { it.text.toString() == message } }
        assertTrue(texts(success.window.decorView).map { it.text.toString() }.toString(),
            texts(success.window.decorView).any { it.text.toString() == message })
    }

    @Test
    fun afterApplyingToAJobOfAnAtsTheUserIsToldToFinishOnTheCompanysSite() {
        val success = applyAsItIs("otavio.reis.successposapplyactivity@example.com", 50114L)

        // The company takes applies in its own system (ATS): the success screen says so in a modal.
        val title = success.getString(R.string.dialog_pos_apply_ats_title)
        Screens.next(success) { success.supportFragmentManager.fragments.any { it.view?.let { v -> texts(v).any { t -> t.text.toString() == title } } == true } }
        val modal = success.supportFragmentManager.fragments.first { it.view?.let { v -> texts(v).any { t -> t.text.toString() == title } } == true }.requireView()
        assertTrue(texts(modal).any { it.text.toString() == success.getString(R.string.dialog_pos_apply_ats_text) })
        // The modal is left by its button only: it shows no close icon that nothing answers.
        assertFalse(modal.findViewById<View>(R.id.imgClose).isShown)

        modal.findViewById<View>(R.id.btnAction).performClick()
        Screens.next(success) { success.isFinishing }
        assertTrue(success.isFinishing)
        assertEquals(11, org.robolectric.Shadows.shadowOf(success).resultCode)
    }

    /** A free-plan (limited apply) user gets the ATS dialog instead of the auto-apply one. */
    @Test
    fun aFreeUserApplyingToAJobOfAnAtsGetsTheAtsDialog() {
        val success = atsDialogOfAFreeUser("otavio.reis.gratis.successposapply@example.com")
        val shown = success.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(shown.toString(), "AtsApplyDialog" in shown && "AutoApplyAtsDialogFragment" !in shown)
        // It is left by its button or "not now": it shows no close icon that nothing answers.
        val modal = success.supportFragmentManager.fragments.first { it is app.competitiveness2.AtsApplyDialog }.requireView()
        assertFalse(modal.findViewById<View>(R.id.imgClose).isShown)
    }

    /** "Not now" on the ATS dialog shows its follow-up dialog; the device rotates: the success screen comes back and that dialog, whose action did not survive, is closed. */
    @Test
    fun theAtsFollowUpDialogClosesWhenTheSuccessScreenIsRecreated() {
        val success = atsDialogOfAFreeUser("otavio.reis.rotacao.successposapply@example.com")
        success.supportFragmentManager.fragments.first { it is app.competitiveness2.AtsApplyDialog }.requireView().findViewById<View>(R.id.txvNotNow).performClick()
        Screens.next(success) { success.supportFragmentManager.fragments.any { it is app.competitiveness2.JobDialogDismissListener } }
        assertTrue(success.supportFragmentManager.fragments.any { it is app.competitiveness2.JobDialogDismissListener })

        val rotated = Screens.recreate(success)
        assertFalse(rotated.isFinishing)
        assertTrue(rotated.supportFragmentManager.fragments.none { it is app.competitiveness2.JobDialogDismissListener })
    }

    /** A free user's ATS dialog is open when the device rotates: the success screen comes back showing it anew, and the old one, whose actions did not survive, is closed. */
    @Test
    fun theAtsDialogClosesWhenTheSuccessScreenIsRecreated() {
        val success = atsDialogOfAFreeUser("otavio.reis.rotacao.ats.successposapply@example.com")
        assertEquals(1, Screens.recreate(success).supportFragmentManager.fragments.count { it is app.competitiveness2.AtsApplyDialog })
    }

    /** The same for the auto-apply ATS dialog of a user on another plan. */
    @Test
    fun theAutoApplyAtsDialogClosesWhenTheSuccessScreenIsRecreated() {
        val success = applyAsItIs("rui.reis.rotacao.ats.successposapply@example.com", 50114L)
        Screens.next(success) { success.supportFragmentManager.fragments.any { it is app.competitiveness2.AutoApplyAtsDialogFragment && it.view != null } }
        assertEquals(1, Screens.recreate(success).supportFragmentManager.fragments.count { it is app.competitiveness2.AutoApplyAtsDialogFragment })
    }

    /** A free-plan user applies to the ATS job 50114 and waits on the success screen for its ATS dialog. */
    private fun atsDialogOfAFreeUser(email: String): SuccessPosApplyActivity {
        TestBackend.server.accounts.addUser(email, "segredo123", "Otávio Reis").freeUser = true
        val success = applyAsItIs(email, 50114L)
        Screens.next(success) { success.supportFragmentManager.fragments.any { it is app.competitiveness2.AtsApplyDialog && it.view != null } }
        return success
    }

    /** Applies to [jobId] from its detail, sending the resume as it is, and opens the success screen the apply leads to. */
    private fun applyAsItIs(email: String, jobId: Long): SuccessPosApplyActivity {
        val job = JobDetail.open(email, jobId)
        job.findViewById<View>(R.id.job_ad_apply).performClick()
        // A first apply asks whether to review the resume first; the user sends it as it is.
        Screens.next(job) { job.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val review = job.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
        texts(review).first { it.text.toString() == job.getString(R.string.send_cv_now) }.performClick()
        val toSuccess = Screens.next(job)

        assertEquals(SuccessPosApplyActivity::class.java.name, toSuccess?.component?.className)
        assertTrue(TestBackend.server.accounts.find(email)!!.applies.containsKey(jobId))
        return Robolectric.buildActivity(SuccessPosApplyActivity::class.java, toSuccess).setup().get()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
