/*
 * Performs one of three view updates on the presenter's InterestSectionFragment, chosen by action.
 * 0 opens the hierarchical-level selector with the current level names and goal id, and 1
 * dismisses loading. Any other value shows the level field, resets the third input, shows the
 * validation error and hides progress.
 */
package app.profile.callbacks

import app.curriculum.SelectionRequest
import io.reactivex.functions.Action
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.InterestSectionFragment

class InterestActionTask(
    val presenter: InterestEditionPresenter,
    val action: Int
) : Action {
    override fun run() {
        // Each branch casts view, so this must run while an InterestSectionFragment is attached.
        when (action) {
            0 -> (presenter.view as InterestSectionFragment).openHierarchicalLevelSelector(
                presenter.getHierarchicalLevelNames(), presenter.getGoalId(),
                SelectionRequest.HIERARCHICAL_LEVEL, 6831
            )
            1 -> (presenter.view as InterestSectionFragment).dismissLoading()
            else -> {
                (presenter.view as InterestSectionFragment).setHierarchicalLevelVisible(true)
                (presenter.view as InterestSectionFragment).binding.thirdInput.reset()
                (presenter.view as InterestSectionFragment)
                    .showMessageResource(R.string.validation_error)
                (presenter.view as InterestSectionFragment).hideProgress()
            }
        }
    }
}
