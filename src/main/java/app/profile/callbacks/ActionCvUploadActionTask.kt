package app.profile.callbacks

import io.reactivex.functions.Action

/**
 * The resume is loaded: the screen takes the presenter's resume and stops loading. The kind names
 * the call site (3: loadIfNeeded with a resume already there).
 */
class ActionCvUploadActionTask(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        val view = presenter.getView()
        view.curriculum = presenter.curriculum
        view.hideLoading()
    }
}
