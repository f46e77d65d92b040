/*
 * Loads more search results: when the endless-scroll base asks for a page, it calls the
 * presenter's loadJobs with the fragment's filter, passing true and that page.
 */
package app.competitiveness2

import androidx.recyclerview.widget.LinearLayoutManager
import app.job.presenter.JobSearchPresenter
import app.jobs.adapters.EndlessScrollListener

class JobSearchScrollListener(
    linearLayoutManager: LinearLayoutManager,
    private val fragment: JobSearchFragment
) :
    EndlessScrollListener(linearLayoutManager) {

    override fun onLoadMore(page: Int) {
        (fragment.presenter as JobSearchPresenter)
            .loadJobs(fragment.jobSearchFilter, true, page)
    }
}
