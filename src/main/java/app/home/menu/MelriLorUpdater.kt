package app.home.menu

import app.bff.BffHomeResponse

/**
 * Forwards the response's suggestions to the job-suggestion fragment. It does nothing while no
 * view is attached.
 */
class MelriLorUpdater(private val presenter: HomePresenter) : Function1<BffHomeResponse, Unit> {
    override fun invoke(bffHome: BffHomeResponse) {
        presenter.view?.addJobSuggestionFragment(
            bffHome.suggestions
        )
    }
}
