package app.profile.callbacks

import io.reactivex.functions.Action

/**
 * Interest editor step after a choice, by kind: 0 the profile-name popup closes.
 */
class OnSuccessAction(
    private val presenter: InterestEditionPresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        presenter.getView().profilePopUpAdapter.dismissAction()
    }
}
