package start

import android.content.Intent
import android.os.Bundle
import app.competitiveness2.JobDetailFragment
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.job.view.JobActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric

/** A signed-in user on home opens a job's detail, as the saved-jobs list opens it (JOB_IDS, ORIGIN "saved"). */
object JobDetail {
    fun open(email: String, jobId: Long): JobActivity {
        val server = TestBackend.server
        val home = Home.open(email)
        // Home loads the user's summary (which gives the session its user id) before the user goes on.
        Screens.next(home) { ServiceLocator.get(UserSession::class.java).getUser()?.id != null }
        // If the session has no user id yet, the summary load that home runs (HomeFragmentViewModel.init) is run here.
        if (ServiceLocator.get(UserSession::class.java).getUser()?.id == null)
            kotlinx.coroutines.runBlocking { ServiceLocator.get(app.home.data.HomeBffRepository::class.java).loadHomeContent(null) }
        assertNotNull(server.requests().map { "${it.method()} ${it.path()}" }.toString(), ServiceLocator.get(UserSession::class.java).getUser()?.id)
        return open(home, jobId)
    }

    /** Another job's detail, opened from [from] (a screen of the user already signed in). */
    fun open(from: android.app.Activity, jobId: Long): JobActivity {
        val args = Bundle().apply {
            putSerializable("JOB_IDS", arrayListOf(jobId))
            putSerializable("ORIGIN", "saved")
        }
        val job = Robolectric.buildActivity(JobActivity::class.java, Intent(from, JobActivity::class.java).putExtras(args)).setup().get()
        Screens.next(job) { detail(job).view != null && detail(job).binding.contactName.text.isNotEmpty() }
        return job
    }

    fun detail(job: JobActivity) = job.supportFragmentManager.findFragmentByTag(JobDetailFragment::class.java.name) as JobDetailFragment
}
