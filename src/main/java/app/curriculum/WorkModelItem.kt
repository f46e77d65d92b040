package app.curriculum

import com.melratra.app.feature.job.domain.WorkModel

/**
 * Selectable row of a work model; the model is a single key ("remote") to label ("Home Office")
 * pair, and the label is shown.
 */
class WorkModelItem(val workModel: WorkModel) : SelectableItem<WorkModel> {
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    override fun getDisplayName(): String = workModel.data.values.firstOrNull().orEmpty()
    override fun getItem(): WorkModel = workModel
}
