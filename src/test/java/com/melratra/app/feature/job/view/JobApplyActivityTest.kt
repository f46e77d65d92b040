/*
 * Drives the apply flow that starts from a job's detail and checks what the test backend stored
 * for the user's account afterwards. Each test opens a job's detail, taps apply and builds
 * whichever activity that tap started with Robolectric, then waits with Screens.next for the state
 * it needs before acting again. A result from a chooser activity is handed back by hand: the
 * chooser's result code and intent go to the launching activity through receiveResult. The
 * companion clears the backend's recorded requests once before the class, so request counts here
 * start from that point.
 */
package com.melratra.app.feature.job.view

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.JobDetail
import start.Screens
import start.TestBackend
import start.Views.textViews

/** Job E3: from a job's detail the user applies, answering the job's questions and choosing the resume, and the server keeps the apply. */
@RunWith(RobolectricTestRunner::class)
class JobApplyActivityTest : AppTest() {

    @Test
    fun userAnswersTheJobsQuestionsAndApplies() {
        val server = TestBackend.server
        val job = JobDetail.open("diego.melo@example.com", 50101L)

        // For this job the tap goes straight to JobApplyActivity, which the next assertion checks;
        // the third test reaches a review dialog instead.
        job.findViewById<View>(R.id.job_ad_apply).performClick()
        val toApply = Screens.next(job)
        // If no activity was started, toApply is null and the safe calls turn that into an
        // assertion failure instead of an exception.
        assertEquals(JobApplyActivity::class.java.name, toApply?.component?.className)

        // setup() takes the activity through create, start and resume, so its question list can
        // lay out rows.
        val apply = Robolectric.buildActivity(JobApplyActivity::class.java, toApply).setup().get()
        val questions = apply.binding9.jobAdApplyQuestions
        // One laid-out row is enough to go on; the adapter is then expected to hold exactly two
        // questions.
        Screens.next(apply) { questions.childCount > 0 }
        assertEquals(2, apply.questionAdapter.itemCount)
        // The "yes" choice of the first question is stored on the server as "Sim", the first of
        // the answers checked at the end.
        questions.getChildAt(0).findViewById<RadioButton>(R.id.alternative_question_yes).performClick()
        // The second row may not be laid out yet; scrolling to it and waiting for its view holder
        // keeps the !! below from failing.
        questions.scrollToPosition(1)
        Screens.next(apply) { questions.findViewHolderForAdapterPosition(1) != null }
        questions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<MelratraCustomInput>(R.id.question_text_answer)
            .inputContentEditText!!.setText("Um aplicativo de entregas com 50 mil usuários.")
        apply.findViewById<View>(R.id.job_ad_apply_submit).performClick()
        // The submit is done once the activity finishes, and it must finish with RESULT_OK.
        Screens.next(apply) { apply.isFinishing }

        assertTrue(apply.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // Applies are keyed by job id; the !! fails the test if no apply for 50101 was stored.
        val sent = server.accounts.find("diego.melo@example.com")!!.applies[50101L]!!
        // Answers come back in question order: the radio answer first, then the typed text.
        assertEquals(listOf("Sim", "Um aplicativo de entregas com 50 mil usuários."),
            sent.getAsJsonArray("answers").map { it.asJsonObject.get("answer").asString })
    }

    @Test
    fun userChoosesAnotherOfTheirResumesAndAppliesWithIt() {
        val server = TestBackend.server
        val email = "ines.prado.doiscvs@example.com"
        // The account gets a second resume, id 990005, which the chooser must be able to pick.
        TestBackend.userWithTwoResumes(email, "Inês Prado", 990005L, "Estagiária de Marketing")
        val job = JobDetail.open(email, 50106L)
        job.findViewById<View>(R.id.job_ad_apply).performClick()
        val apply = Robolectric.buildActivity(JobApplyActivity::class.java, Screens.next(job)).setup().get()
        // The resume input is tapped only after the activity has loaded a resume.
        Screens.next(apply) { apply.curriculum != null }

        apply.binding9.searchInput.performClick()
        val toChooser = shadowOf(apply).nextStartedActivity
        val chooser = Robolectric.buildActivity(com.melratra.app.feature.user.view.SelectCurriculumActivity::class.java, toChooser).setup().get()
        Screens.next(chooser) { chooser.binding.recyclerView.childCount == 2 }
        (0 until chooser.binding.recyclerView.childCount).map { chooser.binding.recyclerView.getChildAt(it) }
            .first { it.findViewById<RadioButton>(R.id.item_single_option_radio_button)?.text == "Estágio" }.performClick()
        chooser.binding.actionButton.performClick()
        // The chooser's result is passed to the apply screen by hand, and its input then shows the
        // chosen resume.
        shadowOf(apply).receiveResult(toChooser, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("Estágio", apply.binding9.searchInput.text)
        apply.findViewById<View>(R.id.job_ad_apply_submit).performClick()
        Screens.next(apply) { apply.isFinishing }

        // The stored apply carries the chosen resume's id, 990005.
        assertEquals(990005L, server.accounts.find(email)!!.applies[50106L]!!.get("resumeId").asLong)
    }

    @Test
    fun applyingAgainToAJobAlreadyAppliedToShowsTheServersMessage() {
        val server = TestBackend.server
        val job = JobDetail.open("helena.costa.jobapplyactivity@example.com", 50102L)
        // Meanwhile the same user applied to this job elsewhere (e.g. on the site).
        val account = server.accounts.find("helena.costa.jobapplyactivity@example.com")!!
        // The apply is stored after the detail has opened, so the app still treats the job as not
        // yet applied.
        account.applies[50102L] = com.google.gson.JsonObject().apply {
            // sentDate is in seconds: currentTimeMillis() divided by 1000.
            addProperty("jobAdId", 50102L); addProperty("sentDate", System.currentTimeMillis() / 1000); addProperty("origin", "site")
        }

        job.findViewById<View>(R.id.job_ad_apply).performClick()
        // Here the tap opens a dialog fragment, the resume review, instead of starting an
        // activity.
        Screens.next(job) { job.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
        val review = job.supportFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment }.requireView()
        textViews(review).first { it.text.toString() == job.getString(R.string.send_cv_now) }.performClick()
        val message = "Você já se candidatou a esta vaga."
        Screens.next(job) { textViews(job.window.decorView).any { it.text.toString() == message } }

        assertTrue(textViews(job.window.decorView).map { it.text.toString() }.toString(), textViews(job.window.decorView).any { it.text.toString() == message })
        // Exactly one apply request reached the server for this job.
        assertEquals(1, server.requests("job-ads/50102/apply").size)
        // The stored apply is still the one with origin "site", so the refused request did not
        // replace it.
        assertEquals("site", account.applies[50102L]!!.get("origin").asString)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
