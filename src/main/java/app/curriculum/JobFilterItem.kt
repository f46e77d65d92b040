package app.curriculum

import com.melratra.app.feature.job.domain.JobSearchFilter

/**
 * Lists a job search filter by its role; item returns the filter itself.
 */
class JobFilterItem(val jobFilter: JobSearchFilter) : SelectableItem<Any> {
    override var isSelected: Boolean = false
    val role = jobFilter.role

    override val displayName: String
        get() = role

    override val item: Any
        get() = jobFilter
}
