package app.profile.callbacks

import io.reactivex.functions.Action

/**
 * Interest editor step after a choice or a load, by kind: 0 the profile-name popup closes, any
 * other kind (the initial data is in, with no role to look up) the loading ends.
 */
class OnSuccessAction(
    private val presenter: InterestEditionPresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> presenter.getView().profilePopUpAdapter.dismissAction()
            else -> presenter.getView().hideLoading()
        }
    }
}
