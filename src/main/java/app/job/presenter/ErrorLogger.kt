/*
 * Forwards each throwable to the presenter's highlight repository report method.
 */
package app.job.presenter

class ErrorLogger(private val viewModel: JobDetailPresenter) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.highlightRepository.value.report(p1)
    }

}
