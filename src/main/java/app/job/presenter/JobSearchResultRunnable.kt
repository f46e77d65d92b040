/*
 * Turns a job search response into the list shown on the JobSearchPresenter view. The response's
 * meta type chooses which lists are decorated. BASIC uses only jobs. MIXED uses jobs followed by
 * the expanded jobs. Any other type uses only the expanded jobs. Expanded jobs are decorated with
 * the filter's city names. Ads without a positive id are removed before showResults, and then the
 * host is refreshed.
 */
package app.job.presenter

import io.reactivex.functions.Action

import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.ExpandedJobSearchResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.MetaType

class JobSearchResultRunnable(
    private val presenter: JobSearchPresenter,
    private val response: ExpandedJobSearchResponse,
    private val filter: JobSearchFilter,
    private val sortByRecent: Boolean
) : Action {

    override fun run() {
        presenter.view?.run {
            val jobs = ArrayList<ExpandedJobAd>()

            if (MetaType.BASIC == response.meta.type) {
                jobs.addAll(
                    this@JobSearchResultRunnable.presenter.decorateAds(
                        response.jobs,
                        false,
                        response.meta,
                        ArrayList()
                    )
                )
            } else if (MetaType.MIXED == response.meta.type) {
                // MIXED decorates response.jobs like BASIC and appends the decorated expanded jobs
                // after them, so plain results come first.
                val expandedJobAds = ArrayList(
                    this@JobSearchResultRunnable.presenter.decorateAds(
                        response.jobs,
                        false,
                        response.meta,
                        ArrayList()
                    )
                )

                expandedJobAds.addAll(
                    this@JobSearchResultRunnable.presenter.decorateAds(
                        response.jobsExpanded,
                        true,
                        response.meta,
                        JobSearchPresenter.toCityNames(filter)
                    )
                )

                jobs.addAll(expandedJobAds)
            } else {
                // Any type that is neither BASIC nor MIXED, including null, shows only the
                // expanded jobs.
                jobs.addAll(
                    this@JobSearchResultRunnable.presenter.decorateAds(
                        response.jobsExpanded,
                        true,
                        response.meta,
                        JobSearchPresenter.toCityNames(filter)
                    )
                )
            }

            // Drop ads without a valid job id
            val copy = jobs.toMutableList()
            // The loop reads jobs while removing from the copy, which avoids a
            // ConcurrentModificationException. For example, ids 5, 0 and 7 leave the ads with ids
            // 5 and 7 in their original order, because 0 fails the positive-id test.
            if (jobs.isNotEmpty()) {
                for (ad in jobs) {
                    if (ad.job.id <= 0L) {
                        copy.remove(ad)
                    }
                }
            }

            showResults(ArrayList(copy), sortByRecent)
        }

        // Runs after showResults, outside the view block, and only when a view is attached.
        presenter.view?.refreshHost()
    }
}
