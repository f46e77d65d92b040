/*
 * Passes a throwable to the error reporter only while the presenter's view is attached; otherwise
 * the throwable is dropped.
 */
package app.home.menu

class ErrorHandler(private val presenter: HomePresenter2) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        if (presenter.isViewAttached) {
            presenter.errorReporter.value.report(throwable)
        }
    }
}
