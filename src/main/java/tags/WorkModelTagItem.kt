/*
 * Tag data for a work model, labeled by the values of its data map.
 */
package tags

import app.job.presenter.WorkRemovalListener
import com.melratra.app.feature.job.domain.WorkModel

class WorkModelTagItem(
    workModel: WorkModel, listener: WorkRemovalListener
) : TagItem.TagData<WorkModel>(workModel, listener) {

    override fun toLabel(value: WorkModel): String? {
        // Joined with bare commas; an empty map gives an empty label, which bindTag skips.
        return value.data.values.joinToString(",")
    }

}
