package app.job.presenter

import io.reactivex.functions.Action

/*
 * Job screens' view actions under the other names their callers use.
 */

/** The search results' actions (0 hide loading, 1 refresh the host, other: in-app review). */
typealias JobSearchActionRunnable = JobActionRunnable2

typealias JobSearchViewAction = JobActionRunnable2

/** The filter screen's actions (1 hide loading, 2 show the filter form, 3 refresh, other: initial filters). */
typealias JobFilterViewAction = JobViewRunnable

/** The detail's bookmark actions (0 remove the bookmark, 1 show the error, other: bookmark kept). */
typealias JobDetailViewAction = BookmarkToggleTask

/** A bookmark removal that failed: the detail shows the error and keeps the bookmark. */
typealias BookmarkRemoveErrorHandler = RemoveBookmarkErrorAdapter

/** The detail shows its loading while a request for it runs. */
class JobDetailViewTask(private val presenter: JobDetailPresenter, private val kind: Int) : Action {
    override fun run() {
        presenter.view?.showLoading()
    }
}

/** The bookmark was removed: the detail hides the loading, unchecks the bookmark and says so. */
class BookmarkRemovedHandler(private val presenter: JobDetailPresenter) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        presenter.runGuarded(JobDetailActionTask(presenter, 3))
    }
}

/** A universal-link location failed to load: the filter screen stops its loading. */
class JobSearchViewTask(private val presenter: JobSearchPresenter2, private val kind: Int) : Action {
    override fun run() {
        presenter.view?.dismissLoading()
    }
}

/** The detail's loading, error and bookmark steps under the name its error path uses (2 shows the error). */
typealias JobDetailErrorTask = JobDetailActionTask

/** The detail failed with a server message: it hides its loading, refreshes the host and shows the message. */
class CurriculumTask(private val kind: Int, private val presenter: JobDetailPresenter, private val message: String?) : Action {
    override fun run() {
        val view = presenter.view ?: return
        view.dismissLoading()
        view.refreshHost()
        message?.let { view.showMessage(it) }
    }
}

/** The user's saved searches arrived: the presenter lists them (with the ones kept on the device). */
class SearchJobsHandler2(private val presenter: SavedSearchesPresenter) : (List<com.melratra.app.feature.job.domain.SearchJob>) -> Unit {
    override fun invoke(searchJobs: List<com.melratra.app.feature.job.domain.SearchJob>) {
        presenter.runGuarded(JobsListTask(presenter, searchJobs, 1))
    }
}

/** A page of applied jobs arrived: the applied jobs screen shows it. */
typealias AppliesResultAction = AppliesAdBinder

/** A page of saved jobs arrived (or failed): the saved jobs tab shows it (or stops loading). */
typealias SavedJobsResultHandler = BookmarksLoadedHandler

typealias SavedJobsErrorHandler = ErrorLogHandler

/** Error path of an applies page (ConsumerDispatcher kind 0): JobActionRunnable action 0 with the page number; page 1 shows the retry block. */
typealias AppliesViewAction = JobActionRunnable

/** The search screen presenter, as JobApplyFragment casts it for the super-apply success event. */
typealias CompetitivenessPositionBinding = JobSearchPresenter
