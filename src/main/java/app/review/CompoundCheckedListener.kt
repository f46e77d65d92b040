package app.review

import android.widget.CompoundButton
import app.curriculum.ExperienceSectionFragment
import app.di.ServiceLocator
import app.storage.KeyValueStore
import com.melratra.app.ui.components.melratra.MelratraRadioGroup

/**
 * Shared checked-change listener; [id] selects what [owner] is and which action runs.
 */
class CompoundCheckedListener(val id: Int, val owner: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // owner is cast by id: 0 needs ReviewAppDialog, 1 ExperienceSectionFragment, anything else
        // MelratraRadioGroup; a mismatch throws ClassCastException.
        when (id) {
            0 -> {
                val dialog = owner as ReviewAppDialog
                // resolves the review manager before the flag is stored
                dialog.config.value
                // The box means "do not ask again", so checking it stores the flag as false and
                // unchecking stores it back as true.
                if (isChecked) {
                    ServiceLocator.get(KeyValueStore::class.java).put(false, "IS_REVIEW_ENABLED")
                } else {
                    ServiceLocator.get(KeyValueStore::class.java).put(true, "IS_REVIEW_ENABLED")
                }
            }
            1 -> {
                val fragment = owner as ExperienceSectionFragment
                fragment.setEndDateVisible(isChecked)
            }
            else -> (owner as MelratraRadioGroup).hideErrorView()
        }
    }
}

/**
 * Hides the group's error text (INVISIBLE keeps its space). Used while the group's own
 * hideErrorView is private; a public member takes over from this.
 */
internal fun MelratraRadioGroup.hideErrorView() {
    errorView.visibility = android.view.View.INVISIBLE
}
