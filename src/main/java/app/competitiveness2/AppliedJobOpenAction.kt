/*
 * Opens the job detail screen for one applied job. On each invoke it logs the click through the
 * fragment's presenter and the analytics manager, then starts JobActivity with this job's id and
 * an "applied" origin.
 */
package app.competitiveness2

import android.os.Bundle
import app.job.presenter.AppliesPresenter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.view.JobActivity

class AppliedJobOpenAction(
    private val fragment: AppliedJobsFragment,
    private val jobAdId: Long
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        // The bundle carries the ids as a list, so the single id given at construction is wrapped
        // in one.
        val jobIdList = arrayListOf(jobAdId)

        (fragment.presenter as AppliesPresenter).trackEventWithAction("detalhes-do-envio",
            "link:visualizar-vaga")
        (fragment.presenter as AppliesPresenter).trackEvent("ct_Link_visualizar_vaga")

        val jobEvent = Event.create("ct_JobAd_Detail_Search")
            .addLongProperty("jobAdId", jobAdId)

        AnalyticsManager.track(jobEvent)

        val bundle = Bundle()
        bundle.putSerializable("JOB_IDS", jobIdList)
        bundle.putSerializable("ORIGIN", "applied")
        fragment.startActivityWithFlags(
            JobActivity::class.java,
            1000, bundle
        )
    }
}
