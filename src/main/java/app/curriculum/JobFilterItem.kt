/*
 * Wraps a JobSearchFilter as a selectable entry labelled by its role, starting unselected, with
 * the filter returned by getItem.
 */
package app.curriculum

import com.melratra.app.feature.job.domain.JobSearchFilter

class JobFilterItem(val jobFilter: JobSearchFilter) : SelectableItem<Any> {
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    val role = jobFilter.role

    override fun getDisplayName(): String = role

    override fun getItem(): Any = jobFilter
}
