/*
 * Turns a search order into its display text by reading the order's string resource through the
 * selection activity.
 */
package app.competitiveness2

import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity

class JobSearchOrderLabelMapper(
    private val activity: JobSearchOrderSelectionActivity,
) : (JobSearchOrder) -> String {
    override fun invoke(order: JobSearchOrder) = activity.getString(order.resId)
}
