/*
 * The hierarchical-level section is shown only when all three checks pass: a resumeId of 0 on the
 * first curriculum with visible true shows it, while a resumeId of 5 hides it.
 */
package app.profile.callbacks

class ResumeInterestsTask(
    private val presenter: InterestEditionPresenter,
    private val visible: Boolean
) : io.reactivex.functions.Action {

    override fun run() {
        // Only for a resume not yet saved
        presenter.view.setHierarchicalLevelVisible(
            presenter.interest.resumeId <= 0L
                && presenter.isFirstCurriculum
                && visible
        )
    }
}
