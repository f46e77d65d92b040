package app.profile.callbacks

import io.reactivex.functions.Action

/**
 * Profile screen loading state, by kind: 0 a resume starts loading (loading shown), any other
 * kind the user has no resume to load (loading hidden, the screen stays empty).
 */
class ActionEducationLevelsActionHandler(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> presenter.getView().showLoading()
            else -> presenter.getView().hideLoading()
        }
    }
}
