package app.job.presenter

class SearchResponseHandler(val handler: JobSearchPresenter) :

    (mm.x_2<*>) -> Unit {

    /**
     * Any response triggers the same view action; its content is not read.
     */
    override fun invoke(response: mm.x_2<*>) {
        handler.runGuarded(JobSearchViewAction(1, handler))
    }
}
