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

/** The detail's view steps (0 hide the details, 1 and 4 stop loading, 2 hide the hint, 3 clear the detail, other: the post-apply rank lookup). */
typealias JobDetailViewUpdate = ViewActionTask2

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

/** The job search results' presenter, under the name the post-apply step uses. */
typealias JobSearchFragmentPresenter = JobSearchPresenter

/** The presenter of the search order screen (it holds the chosen order). */
typealias JobSearchOrderSelectionPresenter = JobSearchOrderEvent

/** The job detail's presenter, under the name the super apply highlight step uses. */
typealias TalteVoHighlightPresenter = JobDetailPresenter

/** The detail's save item: 0 saves the job (CallbackTask step 0). */
typealias SaveJobAction = CallbackTask

/** The apply hit a company the user blocked: the detail stops loading and shows the blocked company dialog. */
class BlockedCompanyAction(private val presenter: JobDetailPresenter, private val kind: Int) : Action {
    override fun run() {
        val view = presenter.view ?: return
        view.dismissLoading()
        view.showBlockedCompanyDialog()
    }
}

/** The job was saved: the detail confirms the created bookmark (BookmarkToggleTask, other step). */
class SuggestionsLoadedHandler(private val presenter: JobDetailPresenter) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        presenter.runGuarded(BookmarkToggleTask(presenter, 2))
    }
}

/** The resume was sent for the shown job: the detail shows it as applied (CallbackTask step 2). */
class ResumeSentConsumer(private val presenter: JobDetailPresenter) : io.reactivex.functions.Consumer<Any?>, (Any?) -> Unit {
    override fun accept(t: Any?) = invoke(t)

    override fun invoke(value: Any?) {
        presenter.runGuarded(CallbackTask(presenter, 2))
    }
}

/** A job of the search results was saved: the host refreshes and "job saved" shows (BookmarkActionRunnable, other type). */
class BookmarkResponseHandler(private val presenter: JobSearchPresenter) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        presenter.runGuarded(BookmarkActionRunnable(1, presenter))
    }
}

/** The super apply availability of a search result is requested: 0 shows the loading, any other type hides it. */
class TalteVoActionRunnable(private val type: Int, private val presenter: JobSearchPresenter) : Action {
    override fun run() {
        if (type == 0) presenter.view?.showLoading() else presenter.view?.dismissLoading()
    }
}

/** Syncing the saved searches failed (the saved searches' error handler). */
typealias SyncErrorHandler = SavedSearchesErrorHandler
