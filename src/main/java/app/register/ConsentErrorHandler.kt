/*
 * Hides the view's progress on any error; with no attached view nothing happens.
 */
package app.register

class ConsentErrorHandler(
    private val presenter: ConsentPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.view?.hideProgress()
    }
}
