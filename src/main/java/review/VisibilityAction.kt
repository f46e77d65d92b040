package review

import android.view.View
import app.callback.BasePresenter
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.ProfessionalExperiencePresenter
import io.reactivex.functions.Action

/**
 * Shows or hides a part of a profile screen, by kind: 1 the interest editor's save button,
 * 2 the profile's professional sections (experience card) for a professional profile.
 */
class VisibilityAction(
    private val presenter: BasePresenter<*>,
    private val visible: Boolean,
    private val kind: Int,
) : Action {
    override fun run() {
        val visibility = if (visible) View.VISIBLE else View.GONE
        when (kind) {
            1 -> (presenter as InterestEditionPresenter).getView().binding.buttonBar.positiveButton.visibility = visibility
            else -> (presenter as ProfessionalExperiencePresenter).getView().binding.professionalExperienceCard.visibility = visibility
        }
    }
}
