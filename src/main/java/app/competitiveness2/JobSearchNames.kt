package app.competitiveness2

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.callback.BasePresenter
import app.databinding.ApplyScreenBinding
import app.di.ServiceLocator
import app.job.presenter.JobSearchPresenter
import app.profile.model.UserSession
import app.storage.KeyValueStore
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.domain.Position
import com.melratra.app.feature.job.domain.toJobAdDetail
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// Names the job search screen (JobSearchFragment) uses for its views, its presenter and its steps.

/** The views of fragment_job_search under their ids: job_search_list, job_ad_empty_state_container, job_search_save, job_search_ppd_icon. */
internal val ApplyScreenBinding.jobSearchList get() = recyclerView
internal val ApplyScreenBinding.jobAdEmptyStateContainer get() = container
internal val ApplyScreenBinding.jobSearchSave get() = bottomContainer
internal val ApplyScreenBinding.jobSearchPpdIcon get() = logoView

/** The search order chosen on the sort screen (the presenter's order; no choice keeps it). */
internal var JobSearchPresenter.orderBy: JobSearchOrder?
    get() = order
    set(value) {
        value?.let { order = it }
    }

/** The app's key-value store, resolved on first use. */
internal val JobSearchPresenter.storageProvider: Lazy<KeyValueStore>
    get() = lazy { ServiceLocator.get(KeyValueStore::class.java) }

/** The session of the user. */
internal val JobSearchPresenter.session: UserSession
    get() = getUserSession()

/** Sends the Firebase event [eventFB] with [page] as the GA category and [action] as the label. */
internal fun JobSearchPresenter.trackEvent(eventFB: String?, page: String?, action: String?) = trackEvents(page, action, eventFB)

/** Subscribes to [observable] with the presenter's subscription handling. */
internal fun BasePresenter<*>.subscribeStream(observable: Observable<*>, onNext: Consumer<*>, onError: Consumer<*>) =
    subscribeObservable(observable, onNext, onError)

/** The cancellation screen's result: the search goes on (reloads) when the cancellation screen ended with RESULT_OK. */
internal val ActivityResult.keepProcessing: Boolean
    get() = resultCode == Activity.RESULT_OK

/** The competitiveness sheet of a search result, as the search screen names it. */
internal typealias OnSuccessAction = CompetitivenessBottomSheet

/** A result's positions link: the search shows all the job's cities. */
class SearchPositionsAction(private val kind: Int, private val presenter: JobSearchPresenter, private val positions: List<Position>) : Action {
    override fun run() {
        presenter.view?.showMoreCities(positions)
    }
}

/** A result's quick apply: the search applies to the job. */
class FastApplyTask(private val presenter: JobSearchPresenter, private val jobAd: ExpandedJobAd, private val position: Int) : Action {
    override fun run() {
        presenter.view?.applyJob(jobAd.toJobAdDetail(), position)
    }
}

/** Subscribes to [single] with the presenter's subscription handling. */
internal fun BasePresenter<*>.subscribeStream(single: io.reactivex.Single<*>, onNext: Consumer<*>, onError: Consumer<*>) =
    observeResult(single, onNext, onError)
