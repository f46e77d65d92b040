package com.melratra.app.feature.job.view

import android.content.Intent
import com.google.gson.Gson
import com.melratra.app.push.domain.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.TestBackend
import start.Views.lists
import start.Views.texts

/** Job E6: a job-recommendation push opens the recommended jobs, fetched one by one, and a tap opens one's detail. */
@RunWith(RobolectricTestRunner::class)
class RecommendedJobsActivityTest : AppTest() {

    @Test
    fun pushOpensTheRecommendedJobs() {
        val server = TestBackend.server
        val home = Home.open("gabi.nunes@example.com")
        // What the messaging service puts on the notification it shows for a "job-recommendation" push.
        val content = """{"type":"job-recommendation","data":{"title":"Vagas para você","body":"2 vagas novas","params":{"jobRecIds":[50104,50102]}}}"""
        val push = Gson().fromJson(content, PushMessage::class.java)
        val intent = Intent(home, RecommendedJobsActivity::class.java).putExtra("PARAMS_PUSH_MESSAGE", push)
        val recommended = Robolectric.buildActivity(RecommendedJobsActivity::class.java, intent).setup().get()
        Screens.next(recommended) { texts(recommended.window.decorView).contains("Assistente Administrativo") }

        assertEquals(setOf("job-ads-api/jobs/50104", "job-ads-api/jobs/50102"), server.requests("job-ads-api/jobs/").map { it.path() }.toSet())
        // Both jobs are listed in the push's order; the first row is on screen.
        assertEquals(2, lists(recommended.window.decorView).single().adapter!!.itemCount)
        val shown = texts(recommended.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Assistente Administrativo", "Grupo Horizonte", "São Paulo / SP")))

        lists(recommended.window.decorView).single().getChildAt(0).performClick()
        val detail = Screens.next(recommended)
        assertEquals(JobActivity::class.java.name, detail?.component?.className)
        assertEquals(listOf(50104L, 50102L), detail!!.getSerializableExtra("JOB_IDS"))
        assertEquals(0, detail.getIntExtra("JOB_INDEX", -1))
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
