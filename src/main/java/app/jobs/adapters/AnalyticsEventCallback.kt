package app.jobs.adapters

import app.competitiveness.ClickableItem
import com.melratra.app.feature.job.domain.ExpandedJobAd

/** Hands a competitiveness tap on a search result to the screen, with the job and the tapped element and modal. */
class AnalyticsEventCallback(private val adapter: JobSearchAdapter, private val item: ExpandedJobAd) : ClickableItem {
    override fun track(element: String, modal: String) =
        adapter.onHeaderClick(item, element, modal)
}
