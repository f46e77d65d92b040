package app.home.menu

/**
 * On failure, the job-suggestion fragment gets null content. It does nothing while no view is
 * attached.
 */
class MelriLorErrorHandler(private val presenter: HomePresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.view?.addJobSuggestionFragment(null)
    }
}
