package com.melratra.app.feature.job.view

import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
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

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
