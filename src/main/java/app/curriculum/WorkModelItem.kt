package app.curriculum

import com.melratra.app.feature.job.domain.WorkModel

/**
 * Selectable row of a work model; the model is a single key ("remote") to label ("Home Office")
 * pair, and the label is shown.
 */
class WorkModelItem(val workModel: WorkModel) : SelectableItem<WorkModel> {
    override var isSelected = false
    override val displayName: String get() = workModel.data.values.firstOrNull().orEmpty()
    override val item: WorkModel get() = workModel
}
