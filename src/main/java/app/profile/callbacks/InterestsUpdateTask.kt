/*
 * Refreshes the interest editor according to kind: 0 repopulates the fields, 1 shows the second
 * tag row that InterestsActionTask kind 1 hides, and any other kind rebuilds both tag rows from
 * the presenter's interest.
 */
package app.profile.callbacks

import app.text.links.visible

class InterestsUpdateTask(
    private val presenter: InterestEditionPresenter,
    private val kind: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            0 -> presenter.view.populateFields()
            1 -> presenter.view.binding.secondInput.visible()
            else -> {
                val view = presenter.view
                val binding = view.binding
                val firstTags = view.buildProfessionalAreaTags(presenter.interest.professionalAreas)
                binding.firstInput.setTags(firstTags)
                val secondTags = view.buildHierarchicalLevelTags(presenter.interest.hierarchicalLevels)
                binding.secondInput.setTags(secondTags)
            }
        }
    }
}
