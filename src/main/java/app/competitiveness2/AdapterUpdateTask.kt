package app.competitiveness2

import com.melratra.app.feature.job.domain.AppliesAd
import com.melratra.app.feature.job.domain.Job

/**
 * Puts a loaded page into a job list, posted to the list so it runs after the screen's binding:
 * kind 0 appends a page of applies to the applied jobs list; any other kind fills the saved jobs
 * list (page 0 replaces it, later pages are appended).
 */
class AdapterUpdateTask(
    private val page: Long,
    private val fragment: Any,
    private val data: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val applies = (data as AppliesAd?)?.applies ?: return
                val adapter = (fragment as AppliedJobsFragment).adapter
                if (page <= 1L) adapter.clearItems()
                adapter.addItems(applies)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val jobs = data as List<Job>
                val adapter = (fragment as SavedJobsFragment).adapter
                if (page == 0L) adapter.jobs.clear()
                adapter.jobs.addAll(jobs)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
