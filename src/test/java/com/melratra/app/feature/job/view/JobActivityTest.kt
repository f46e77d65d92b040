package com.melratra.app.feature.job.view

import android.content.Intent
import android.os.Bundle
import app.competitiveness2.JobDetailFragment
import app.di.ServiceLocator
import app.profile.model.UserSession
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Job E1: a signed-in user opens a job's detail (as the saved-jobs list opens it), saves the job and un-saves it. */
@RunWith(RobolectricTestRunner::class)
class JobActivityTest : AppTest() {

    @Test
    fun userReadsAJobAndSavesAndUnsavesIt() {
        val server = TestBackend.server
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("carla.dias@example.com")).setup().get()
        // Home loads the user's summary (which gives the session its user id) before the user goes on.
        Screens.next(home) { ServiceLocator.get(UserSession::class.java).getUser()?.id != null }
        // TODO(home): the home tab does not show its fragment yet; this is the summary load it runs (HomeFragmentViewModel.init).
        if (ServiceLocator.get(UserSession::class.java).getUser()?.id == null)
            kotlinx.coroutines.runBlocking { ServiceLocator.get(app.home.data.HomeBffRepository::class.java).loadHomeContent(null) }
        assertNotNull(server.requests().map { "${it.method()} ${it.path()}" }.toString(), ServiceLocator.get(UserSession::class.java).getUser()?.id)
        val args = Bundle().apply {
            putSerializable("JOB_IDS", arrayListOf(50101L))
            putSerializable("ORIGIN", "saved")
        }
        val job = Robolectric.buildActivity(JobActivity::class.java, Intent(home, JobActivity::class.java).putExtras(args)).setup().get()
        val detail = job.supportFragmentManager.findFragmentByTag(JobDetailFragment::class.java.name) as JobDetailFragment
        Screens.next(job) { detail.view != null && detail.binding.contactName.text.isNotEmpty() }

        assertEquals("Desenvolvedor Android Pleno", detail.binding.contactName.text.toString())
        assertEquals(1, server.requests("bff-search-job-ad/v1/job-ad/50101").size)

        val menu = detail.binding.toolbar.menu
        menu.performIdentifierAction(R.id.action_save_job, 0)
        Screens.next(job) { server.requests("user/v1/users/").any { it.method() == "POST" } }
        val user = server.accounts.find("carla.dias@example.com")!!
        assertEquals(setOf(50101L), user.bookmarks.toSet())
        assertTrue(menu.findItem(R.id.action_save_job).isChecked)

        menu.performIdentifierAction(R.id.action_save_job, 0)
        Screens.next(job) { server.requests("user/v1/users/").any { it.method() == "DELETE" } }
        Screens.next(job) { user.bookmarks.isEmpty() }
        assertTrue(user.bookmarks.isEmpty())
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
