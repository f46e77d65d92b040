/*
 * Opens the job detail screen for a recommended job tapped in RecommendedJobsActivity. It collects
 * the ids of all jobs in the list adapter and finds the tapped job's position. It then logs an
 * analytics event with the job id and starts JobActivity with the id list, the origin and the
 * index.
 */
package app.job.presenter

import io.reactivex.functions.Action

import android.os.Bundle
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.job.view.adapter.JobsAdapter

class RecommendedJobClickRunnable(
    private val owner: RecommendedJobsPresenter,
    private val jobId: Long
) : Action {

    override fun run() {

        // The view must be a RecommendedJobsActivity and its list adapter a JobsAdapter, otherwise
        // the casts throw.
        val recommendedJobsActivity = owner.view as RecommendedJobsActivity
        val jobSearchAdapter: JobsAdapter = recommendedJobsActivity
            .binding.listView.adapter
            .let { listAdapter ->
                listAdapter as JobsAdapter
                listAdapter
            }

        val jobs = jobSearchAdapter.jobs
        val list = ArrayList<Long>()
        for (job in jobs) {
            // Every job must have an id, because a null id throws NullPointerException here.
            list.add(job.id!!)
        }

        // Yields -1 when the id is not in the adapter. For ids 12, 40 and 7 and jobId 40, the
        // index is 1.
        val index = list.indexOf(jobId)

        AnalyticsManager.track(
            Event.create("ct_JobAd_Detail_Recommendation")
                .addLongProperty(PROPERTY_EVENT_JOB_AD_ID, jobId)
        )

        val params = Bundle()

        params.putSerializable("JOB_IDS", list)
        params.putSerializable(
            "ORIGIN",
            RECOMMENDED_JOB
        )
        params.putSerializable("JOB_INDEX", index)

        recommendedJobsActivity.startActivityWithFlags(JobActivity::class.java, false, params)
    }

    companion object {
        private const val PROPERTY_EVENT_JOB_AD_ID = "jobAdId"
        private const val RECOMMENDED_JOB = "recommendation"
    }
}
