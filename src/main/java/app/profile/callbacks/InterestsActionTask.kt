/*
 * Updates the interest editor according to kind. Kind 0 fills the second tag row with the
 * presenter's hierarchical levels, and kind 1 hides that row. Any other kind clears the tags and
 * opens the professional-area picker with the areas already chosen.
 */
package app.profile.callbacks

import app.text.links.gone

import app.curriculum.ProfessionalAreaLoader
import com.melratra.app.feature.user.domain.SearchParam
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity

class InterestsActionTask(
    private val presenter: InterestEditionPresenter,
    private val kind: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val view = presenter.view
                val binding = view.binding
                val tags = view.buildHierarchicalLevelTags(presenter.getHierarchicalLevels())
                binding.secondInput.setTags(tags)
            }
            1 -> presenter.view.binding.secondInput.gone()
            else -> {
                val view = presenter.view
                val interests = presenter.interest.professionalAreas
                // The tags are cleared before the picker opens, so the rows stay empty until
                // something sets them again.
                view.clearAllTags()
                val profile = (view.presenter as InterestEditionPresenter).resumeProfile
                // -1 when no profile is loaded yet
                val resumeId = profile?.id ?: -1L
                // The picker is started from the view, with the resume id as its search parameter
                // and the current professional areas passed in.
                SelectProfessionalAreaActivity.SelectProfessionalAreaLauncher.start(
                    view,
                    ProfessionalAreaLoader,
                    SearchParam(resumeId),
                    interests,
                    6732,
                    false
                )
            }
        }
    }
}
