package com.melratra.app.feature.job.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.competitiveness2.SimilarJobsBottomSheet
import app.competitiveness2.TalteVoBottomSheet2
import br.com.melratra.app.vagas.empregos.R
import com.google.gson.Gson
import com.melratra.app.push.domain.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.JobDetail
import start.Screens
import start.TestBackend
import start.Views

/** Job E1: a signed-in user opens a job's detail, saves the job and un-saves it. */
@RunWith(RobolectricTestRunner::class)
class JobActivityTest : AppTest() {

    @Test
    fun userReadsAJobAndSavesAndUnsavesIt() {
        val server = TestBackend.server
        val job = JobDetail.open("carla.dias.jobactivity@example.com", 50101L)
        val detail = JobDetail.detail(job)

        assertEquals("Desenvolvedor Android Pleno", detail.binding.contactName.text.toString())
        assertEquals(1, server.requests("bff-search-job-ad/v1/job-ad/50101").size)

        val menu = detail.binding.toolbar.menu
        menu.performIdentifierAction(R.id.action_save_job, 0)
        Screens.next(job) { server.requests("user/v1/users/").any { it.method() == "POST" } }
        val user = server.accounts.find("carla.dias.jobactivity@example.com")!!
        assertEquals(setOf(50101L), user.bookmarks.toSet())
        assertTrue(menu.findItem(R.id.action_save_job).isChecked)

        menu.performIdentifierAction(R.id.action_save_job, 0)
        Screens.next(job) { user.bookmarks.isEmpty() }
        assertTrue(user.bookmarks.isEmpty())
    }

    @Test
    fun ownJobDoesNotSayItIsFromAnotherSite() {
        val job = JobDetail.open("bruno.lima.ownjob@example.com", 50101L)

        val shown = Views.onScreen(job)
        assertFalse(shown.toString(), job.getString(R.string.text_info_detail_aggregated_job) in shown)
    }

    /** Jobs E1, F1: a saved job, opened as the saved-jobs list opens it, shows its bookmark checked, and a tap unsaves it. */
    @Test
    fun aSavedJobShowsItsBookmarkAndATapUnsavesIt() {
        val server = TestBackend.server
        val user = server.accounts.addUser("lia.campos.jobactivity@example.com", "segredo123", "Lia Campos")
        user.bookmarks.add(50104L)
        val job = JobDetail.open("lia.campos.jobactivity@example.com", 50104L)
        val menu = JobDetail.detail(job).binding.toolbar.menu

        assertTrue(menu.findItem(R.id.action_save_job).isChecked)
        menu.performIdentifierAction(R.id.action_save_job, 0)
        Screens.next(job) { user.bookmarks.isEmpty() }

        assertTrue(user.bookmarks.isEmpty())
        assertEquals(0, server.requests("bookmarks/job-ads/50104").count { it.method() == "POST" })
    }

    /** Job E1: a job opened from a list of two (the recommended jobs of a push) steps to the next job and back with the detail's arrows. */
    @Test
    fun theArrowsStepBetweenTheJobsOfTheList() {
        val home = Home.open("rui.prado.jobactivity@example.com")
        val push = Gson().fromJson("""{"type":"job-recommendation","data":{"params":{"jobRecIds":[50104,50102]}}}""", PushMessage::class.java)
        val recommended = Robolectric.buildActivity(RecommendedJobsActivity::class.java,
            Intent(home, RecommendedJobsActivity::class.java).putExtra("PARAMS_PUSH_MESSAGE", push)).setup().get()
        Screens.next(recommended) { Views.lists(recommended.window.decorView).single().childCount == 2 }
        Views.lists(recommended.window.decorView).single().getChildAt(0).performClick()
        val job = Robolectric.buildActivity(JobActivity::class.java, Screens.next(recommended)).setup().get()
        val title = { JobDetail.detail(job).binding.contactName.text.toString() }
        Screens.next(job) { title() == "Assistente Administrativo" }
        val next = job.findViewById<View>(R.id.job_ad_next)
        assertTrue(next.isShown && next.isEnabled)

        next.performClick()
        Screens.next(job) { title() == "Analista de Suporte Júnior" }
        assertEquals("Analista de Suporte Júnior", title())
        job.findViewById<View>(R.id.job_ad_prev).performClick()
        Screens.next(job) { title() == "Assistente Administrativo" }
        assertEquals("Assistente Administrativo", title())
    }

    /**
     * Jobs E2, E5: the job's sheets (the similar jobs of a job from another site, what the super apply is) are open
     * when the device rotates: the job comes back and the sheet, whose job and actions did not survive, is closed.
     */
    @Test
    fun theApplySheetsCloseWhenTheJobIsRecreated() {
        val server = TestBackend.server
        server.startup.setFeature("super_apply_enabled", true)
        try {
            val outside = JobDetail.open("fabio.reis.jobactivity@example.com", 50113L)
            outside.findViewById<View>(R.id.job_ad_apply).performClick()
            Screens.next(outside) { sheet<SimilarJobsBottomSheet>(outside)?.view != null }
            assertTrue(sheet<SimilarJobsBottomSheet>(outside) != null)
            val rotated = Screens.recreate(outside)
            assertNull(sheet<SimilarJobsBottomSheet>(rotated))

            // The same user opens a job that fits their resume's goal, which offers the super apply.
            val job = JobDetail.open(rotated, 50104L)
            val superApply = job.findViewById<TextView>(R.id.btn_super_apply)
            Screens.next(job) { superApply.isShown }
            superApply.performClick()
            Screens.next(job) { sheet<TalteVoBottomSheet2>(job)?.view != null }
            assertTrue(sheet<TalteVoBottomSheet2>(job) != null)
            assertNull(sheet<TalteVoBottomSheet2>(Screens.recreate(job)))
        } finally {
            server.startup.setFeature("super_apply_enabled", false)
        }
    }

    private inline fun <reified T> sheet(job: JobActivity): T? = job.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
