/*
 * Hands each received search jobs list to the presenter as TaskDispatcher type 8, run through
 * runGuarded.
 */
package app.job.presenter

import app.callbacks.TaskDispatcher

class SearchJobsHandler(val handler: JobSearchPresenter) :

    (List<*>) -> Unit {

    override fun invoke(searchJobs: List<*>) {
        handler.runGuarded(TaskDispatcher(8, handler, searchJobs))
    }
}
