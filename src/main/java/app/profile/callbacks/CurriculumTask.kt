/*
 * Runs a view update on the professional-experience screen when an action completes, with kind
 * choosing the update; as a consumer it ignores the empty response and queues a kind-5
 * PhotoReplaceHandler.
 */
package app.profile.callbacks

import app.api.EmptyResponse

class CurriculumTask(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<EmptyResponse> {

    override fun accept(response: EmptyResponse) {
        presenter.runGuarded(PhotoReplaceHandler(presenter, 5))
    }

    override fun run() {
        when (kind) {
            0 -> presenter.view.dismissLoading()
            1 -> {
                presenter.view.refreshHost()
                presenter.view.hideProgress()
            }
            2 -> presenter.view.binding.nameText.setText(presenter.description)
            3 -> presenter.view.hideLoadingOverlay()
            5 -> {
                presenter.view.refreshHost()
                presenter.view.hideProgress()
            }
            else -> {
                presenter.view.refreshHost()
                presenter.view.resetPhoto()
            }
        }
    }
}
