/*
 * Turns any load failure into a ScreenUpdateTask with code LOAD_ERROR, run through the presenter's
 * runGuarded. The throwable itself is ignored.
 */
package app.job.presenter

class LoadErrorHandler3(
    private val presenter: JobDetailPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(ScreenUpdateTask(presenter, LOAD_ERROR))
    }

    companion object {
        const val LOAD_ERROR = 0
    }
}
