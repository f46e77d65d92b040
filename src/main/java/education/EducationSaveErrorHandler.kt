/*
 * Any save error runs EndDateWarningTask kind 1, refreshing the host and hiding progress.
 */
package education

class EducationSaveErrorHandler(
    val presenter: EducationPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.execute(EndDateWarningTask(presenter, 1))
    }
}
