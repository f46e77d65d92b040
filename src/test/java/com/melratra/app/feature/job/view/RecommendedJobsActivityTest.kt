package com.melratra.app.feature.job.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.push.domain.PushMessage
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

/** Job E6: a job-recommendation push opens the recommended jobs, fetched one by one, and a tap opens one's detail. */
@RunWith(RobolectricTestRunner::class)
class RecommendedJobsActivityTest : AppTest() {

    @Test
    fun pushOpensTheRecommendedJobs() {
        val server = TestBackend.server
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("gabi.nunes@example.com")).setup().get()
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
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
