/*
 * Tag listener that removes the tapped WorkModel from workModels; data must be a WorkModel, or the
 * cast throws.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.WorkModel
import tags.TagSelectionListener

class WorkRemovalListener(private val view: JobSearchPresenter2) : TagSelectionListener<Any> {

    override fun onTagSelected(data: Any) {
        val workModel = data as WorkModel
        view.workModels.remove(workModel)
    }
}
