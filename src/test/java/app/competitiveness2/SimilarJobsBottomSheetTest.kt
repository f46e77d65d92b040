package app.competitiveness2

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.JobDetail
import start.Screens
import start.TestBackend
import start.Views.textViews

/** Job E2: applying to a job posted on another site opens the sheet of similar jobs to apply here instead. */
@RunWith(RobolectricTestRunner::class)
class SimilarJobsBottomSheetTest : AppTest() {

    @Test
    fun applyingToAnOutsideJobShowsSimilarJobs() {
        val server = TestBackend.server
        val job = JobDetail.open("fabio.reis@example.com", 50113L)

        job.findViewById<View>(R.id.job_ad_apply).performClick()
        val sheet = { job.supportFragmentManager.fragments.filterIsInstance<SimilarJobsBottomSheet>().firstOrNull() }
        Screens.next(job) { sheet()?.view?.let { textViews(it).any { t -> t.text.toString() == "Analista de Suporte Júnior" } } == true }

        val sent = server.requests("similar-jobs/v1/job/similar").single().json().asJsonObject
        assertEquals("50113", sent.get("job_id").asString)
        // The three jobs of the same area, nearest in salary first; the first row is on screen.
        assertEquals(3, sheet()!!.binding.recyclerView.adapter!!.itemCount)
        val shown = textViews(sheet()!!.requireView()).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Analista de Suporte Júnior", "Rede Alfa Serviços", "1 vaga em Campinas - SP")))
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
