package app.competitiveness2

import app.jobs.adapters.JobSearchAdapter
import com.melratra.app.feature.job.domain.ExpandedJobAd

class AddJobsTask(
    private val owner: JobSearchFragment,
    private val jobsToAdd: List<ExpandedJobAd>,
    private val replaceExisting: Boolean
) : Runnable {

    override fun run() {
        val fragment = owner
        val jobs = jobsToAdd
        val adapterInstance = fragment.jobSearchAdapter

        // Reset the shared header state unless this is a continuation
        if (replaceExisting) {
            JobSearchAdapter.headerShown = false
            JobSearchAdapter.headerShownByKey.clear()
        }

        // Items are always appended; nothing is removed, even when replaceExisting is true.
        val items = adapterInstance.items
        val previousSize = items.size
        val newSize = previousSize + jobs.size
        items.addAll(jobs)
        // The new rows follow the old ones; e.g. 10 existing items plus 5 jobs inserts rows 10 to 14.
        adapterInstance.notifyItemRangeInserted(previousSize, newSize - previousSize)
    }
}
