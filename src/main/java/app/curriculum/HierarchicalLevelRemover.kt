/*
 * On tag selection, removes the interest given at construction, not the tag passed in, from the
 * InterestEditionPresenter's hierarchical levels.
 */
package app.curriculum

import app.profile.callbacks.InterestEditionPresenter
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.view.InterestSectionFragment
import java.util.concurrent.CopyOnWriteArrayList
import tags.TagSelectionListener

class HierarchicalLevelRemover(
    private val view: InterestSectionFragment,
    private val interest: HierarchicalLevelInterest
) : TagSelectionListener<HierarchicalLevelInterest> {
    override fun onTagSelected(tag: HierarchicalLevelInterest) {
        val presenter = view.presenter as InterestEditionPresenter
        val existingList = presenter.interest.hierarchicalLevels
        // Editing a fresh copy keeps the presenter's current list unchanged until the reassignment
        // below.
        val copyOnWrite = CopyOnWriteArrayList(existingList?.let { it.toMutableList() })
        val removed = copyOnWrite.remove(interest)
        // remove drops only the first equal element, so with two equal entries one stays; nothing
        // is reassigned when no entry matched.
        if (removed) {
            presenter.interest.hierarchicalLevels = copyOnWrite
        }
    }
}
