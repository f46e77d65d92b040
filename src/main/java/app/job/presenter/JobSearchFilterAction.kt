package app.job.presenter

import io.reactivex.functions.Action

/**
 * kind 1 shows the chosen locations again (after one is removed); any other kind runs the search
 * with the presenter's filter (after a universal link's locations are loaded).
 */
class JobSearchFilterAction(private val presenter: JobSearchPresenter2, private val kind: Int) : Action {
    override fun run() {
        val fragment = presenter.view ?: return
        when (kind) {
            1 -> fragment.onLocationsSelected(presenter.locations)
            else -> fragment.applyJobFilter(presenter.jobSearchFilter)
        }
    }
}
