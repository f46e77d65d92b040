/*
 * Drives the job detail screen. load picks the entry at position from the lists the caller set. It
 * shows the ad directly when a cached ad and an id both exist, otherwise fetches the ad by id, and
 * sends failures to onLoadError. showJobDetail turns the ad and the user session into a series of
 * view tasks, each passed to runGuarded, covering the apply area, questions and the exclusive-job
 * marker. buildHeader decides how much hirer information the header may show.
 */
package app.job.presenter

import app.callback.BasePresenter
import app.callbacks.ActionDispatcher
import app.storage.KeyValueStore
import app.competitiveness2.DataPrivacySettings
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobInfoVisibility
import app.config.FeatureFlagRepository
import app.di.ServiceLocator
import app.image.request.TextUtils2
import reporting.ErrorReporter
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.toJobAdDetail
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.job.repository.JobRepository

open class JobDetailPresenter : BasePresenter<JobDetailFragment>() {
    private val session: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }
    private val jobRepository: JobRepository by lazy { ServiceLocator.get(JobRepository::class.java) }
    private val errorLogger: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }
    /**
     * Held as a Lazy rather than delegated, so callers read the reporter through .value, which
     * resolves it on first access.
     */
    val highlightRepository: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) }
    private val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * Resolved eagerly when the presenter is constructed.
     */
    private val trackerFacade = ServiceLocator.get(KeyValueStore::class.java)

    var savedJobIds: ArrayList<Long>? = null
    var appliedJobIds: ArrayList<Long>? = null
    var query: String? = null
    /**
     * Shared index into savedJobIds, jobAds and appliedJobIds; each read goes through
     * hasCurrentItem first.
     */
    var position: Int = 0
    var jobAds: List<ExpandedJobAd>? = null
    var detailFlow: JobDetailFlow? = null
    /**
     * Alias of detailFlow: both names read and write the same field.
     */
    var jobDetailFlow: JobDetailFlow?
        get() = detailFlow
        set(value) {
            detailFlow = value
        }
    var suggestionFlow: JobSuggestionFlow? = null
    /** Where the detail was opened from (the ORIGIN argument, e.g. "suggestion" or "recommendation"). */
    var origin: String? = null
    /** The suggestion ids the detail was opened with (the SUGGESTIONS argument). */
    var suggestionIds: MutableList<Int?>? = null
    fun userSession(): UserSession = session

    /**
     * True only when position falls inside the list and the element there is non-null; a null list
     * counts as size 0. For example, position 2 with a two-element list gives false.
     */
    fun hasCurrentItem(list: List<Any>?): Boolean =
        position < (list?.size ?: 0) && list?.get(position) != null

    fun loadJobAd(adId: String) {
        val repository = jobRepository
        // The cast assumes the repository endpoint is a JobApi; the repository itself maps the raw
        // response into an ExpandedJobAd.
        val single = (repository.endpoint as JobApi).fetchExpandedJobAd(adId).setRepository(repository)
            .schedule()
            .map { repository.mapResponse(it) }
        // On success the ad is converted to a JobAdDetail and shown; on failure onLoadError is
        // told progress is available.
        subscribeMaybe(single, { ad: ExpandedJobAd ->
            val detail = ad.toJobAdDetail()
            showJobDetail(detail)
        }, { error: Throwable -> onLoadError(error, true) })
    }

    /**
     * Chooses one error display by exception type. A ResponseErrorException with a non-blank
     * message shows that text. One with a blank message runs error task 2. Any other throwable,
     * including null, runs callback 1.
     */
    open fun onLoadError(e: Throwable?, isProgressAvailable: Boolean) {
        runGuarded(JobDetailActionTask(this, 1))
        if (e is ResponseErrorException) {
            val message = e.responseError?.errorMessage?.message
            if (TextUtils2.isBlank(message)) {
                runGuarded(JobDetailErrorTask(this, 2))
            } else {
                runGuarded(CurriculumTask(0, this, message))
            }
        } else {
            runGuarded(CallbackTask(this, 1))
        }
        // load and loadJobAd pass true here; ErrorBookmarkHandler passes false, so it skips this
        // task.
        if (isProgressAvailable) {
            runGuarded(ScreenUpdateTask(this, 1))
        }
    }

    fun showJobDetail(detail: JobAdDetail) {
        val isSaved = hasCurrentItem(appliedJobIds)
        runGuarded(JobAdDetailRunnable(isSaved, this, detail))
        // Looked up again from ServiceLocator instead of through session; a missing session or
        // user gives null flags.
        val flags = ServiceLocator.get(UserSession::class.java)?.getUser()?.flags
        val profiles = detail.ad?.profiles
        val isApplied = hasCurrentItem(appliedJobIds)
        
        // Branches are checked in order and only the first match runs. For example, an unlogged
        // user viewing a DISABLED ad gets only ViewActionRunnable 4.
        if ("DISABLED" == detail.ad?.status) {
            runGuarded(ViewActionRunnable(this, 4))
        } else if (session.isUnlogged()) {
            runGuarded(ActionDispatcher(4, this, detail))
        } else if (session.isInactive()) {
            runGuarded(ViewActionTask2(this, 3))
        } else if ((flags != null && profiles != null) || isApplied) {
            if (detail.hasPreviousApply()) {
                runGuarded(JobDetailTask(this, detail, 0))
            } else {
                runGuarded(AggregatedJobBinder(this, detail, 0))
            }
        } else {
            runGuarded(CallbackTask(this, 2))
        }

        val isExclusive = detail.exclusiveFeatures?.exclusiveJobs?.isExclusive
        // A null exclusivity value counts as not exclusive. Non-exclusive ads with at least one
        // question get ScreenUpdateTask 2; exclusive ads get ViewActionTask2 2 whatever their
        // questions.
        if (isExclusive == null || !isExclusive) {
            if (!detail.ad?.questions.isNullOrEmpty()) {
                runGuarded(ScreenUpdateTask(this, 2))
            }
        } else {
            runGuarded(ViewActionTask2(this, 2))
        }
        // Runs at the end of every call, after whichever tasks were chosen above.
        runGuarded(ViewActionRunnable(this, 3))
    }

    /** The recommended job's "why this job?" info: the detail says why the job is recommended. */
    open fun whyThisJobAdClicked() {
        // Shows a fixed string resource; the safe call skips it when the view is null.
        runGuarded { view: JobDetailFragment? -> view?.showMessageResource(br.com.melratra.app.vagas.empregos.R.string.job_ad_recommendation_why_message) }
    }

    /**
     * A bookmark load skips view action 1; every other step is the same for both modes.
     */
    fun load(isBookmark: Boolean) {
        if (!isBookmark) {
            runGuarded(ViewActionRunnable(this, 1))
        }
        // Feature flags are requested on every load, separately from the ad lookup below, with
        // their own success and error handlers.
        val loadFeatureFlagsCallback = ServiceLocator.get(FeatureFlagRepository::class.java).loadFeatureFlags()
        subscribeMaybe(
            loadFeatureFlagsCallback,
            FeatureFlagsSuccessHandler(this),
            FeatureFlagsErrorHandler(this)
        )
        // Both values come from the same position; an out-of-range index or a null entry yields
        // null.
        val adId = savedJobIds?.takeIf { hasCurrentItem(it) }?.get(position)?.toString()
        val detail = jobAds?.takeIf { hasCurrentItem(it) }?.get(position)?.toJobAdDetail()
        // A cached ad is shown only when an id also exists. An id alone triggers a fetch. No id
        // reports an error with a null throwable, which onLoadError treats like any non-server
        // error.
        if (detail != null && adId != null) {
            showJobDetail(detail)
        } else if (adId != null) {
            loadJobAd(adId)
        } else {
            onLoadError(null, true)
        }
    }

    companion object {
        /**
         * Builds the header from the ad title and a visibility level, and fills in the hirer name
         * only at PUBLIC_INFO. For example, a logged-in active user and a confidential hirer give
         * HIRER_CONFIDENTIAL with no description.
         */
        fun buildHeader(detail: JobAdDetail): DataPrivacySettings {
            val ad = detail.ad
            val authInfoData = DataPrivacySettings().apply { label = ad?.title }

            // The lazy delegate resolves the session only when the visibility check first reads
            // it.
            val session by lazy { ServiceLocator.get(UserSession::class.java) }
            val hirer = ad?.hirer
            // Unlogged or inactive users only see that the job is for subscribers
            val visibility = if (session.isUnlogged() || session.isInactive()) {
                JobInfoVisibility.SUBSCRIBERS_ONLY
            } else if (hirer != null && hirer.isConfidential) {
                JobInfoVisibility.HIRER_CONFIDENTIAL
            } else {
                JobInfoVisibility.PUBLIC_INFO
            }
            authInfoData.dataPrivacyLevel = visibility
            if (visibility == JobInfoVisibility.PUBLIC_INFO) {
                authInfoData.description = ad?.hirer?.name
            }
            return authInfoData
        }
    }
}
