package app.job.presenter

import app.callbacks.TaskDispatcher as ViewCommand

class SearchJobsHandler(val handler: JobSearchPresenter) :

    (List<*>) -> Unit {

    /**
     * Passes the result list unchanged to the view command, run guarded.
     */
    override fun invoke(searchJobs: List<*>) {
        handler.runGuarded(ViewCommand(8, handler, searchJobs))
    }
}
