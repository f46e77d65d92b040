/*
 * Holds a kind code, a target and a payload, and reacts to callbacks from RxJava, the Google data
 * transport synchronization guard and job-list refreshes by casting the target and payload to the
 * types that callback expects. Only run() reads kind; it picks one of several screen updates, such
 * as a new-version dialog, a login error, the home screen state, job apply and filter results,
 * search totals, recommended jobs, chats, or the splash update URL. onRefresh, accept, apply and
 * execute ignore kind and assume a single fixed pair of target and payload types. A wrong pair for
 * the callback in use fails with ClassCastException at the first cast.
 */
package com.melratra.app.api.observable

import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.melratra.app.vagas.empregos.R

import app.deeplink.DeeplinkNavigator
import app.deeplink.SavedNavigation

import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.config.domain.ReleaseDetail
import com.melratra.app.feature.config.domain.Releases
import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.ExpandedJobSearchResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.repository.RefreshCallback
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.splash.view.SplashActivity
import com.melratra.app.feature.user.domain.AclFlags
import com.melratra.app.feature.user.view.ProfileNavigation

import app.apply.PostApplyController
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobFilterPresenter
import app.job.presenter.JobSearchPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkHandler
import app.deeplink2.DeepLinkInitializer
import app.deeplink2.PendingLink
import app.competitiveness2.CompetitivenessSheet
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.RecommendedJobClickHandler
import app.competitiveness2.RecommendedJobsListHandler
import app.competitiveness2.SimpleMessageDialog
import app.jobs.adapters.JobListAdapter
import app.help.popup.BaseDialogDuration

import java.util.Date

import app.callbacks.DispatchingCallback
import app.callbacks.JobAdActionDispatcher
import app.callbacks.LoginPresenter

import app.splash.SplashPresenter

import app.image.request.DateUtils
import app.image.request.SpanStyles

import app.di.ServiceLocator


import app.errors.MessagesPresenter

import app.network.ScreenActions

import chat.MessagesFragment

import app.chat.view.ChatListAdapter

import app.bff.HomeStatus

import app.storage.KeyValueStore

import app.home.menu.HomePresenter
import app.home.menu.HomePresenterAction

import app.callback.BasePresenter

import app.base.MultiSwitchAdapter
import app.base.BaseActivity2
import app.base.BaseFragment
import app.base.NavigationSource

/**
 * Dispatches to one of several callbacks; [kind] selects the branch taken by [run].
 */
class ExpandedJobDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) :
    io.reactivex.functions.Function<Any, Any>,
    io.reactivex.functions.Action,
    io.reactivex.functions.Consumer<Any?>,
    RefreshCallback,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Requires a JobSearchFragment target and an ExpandedJobAd payload whatever kind holds. It
     * opens a CompetitivenessSheet with no arguments bundle, whose action is a
     * JobAdActionDispatcher of kind 10 carrying the same fragment and ad.
     */
    override fun onRefresh() {
        val target = this.target as JobSearchFragment
        val expandedJobAd = payload as ExpandedJobAd
        target.baseActivity.showDialog(
            CompetitivenessSheet(JobAdActionDispatcher(10, target, expandedJobAd)),
            null
        )
    }

    /**
     * value must be a non-null Throwable or the cast throws; the error itself is not passed on,
     * only the activity and the screen the post-apply modal is shown for.
     */
    override fun accept(value: Any?) {
        val target = this.target as BaseFragment<*>
        val payload = payload as NavigationSource
        val result = value as Throwable
        // The controller is looked up through ServiceLocator on each call, so this object keeps no
        // reference to it between calls.
        ServiceLocator.get(PostApplyController::class.java)
            .showPostApplyModal(target.baseActivity, payload)
    }

    /**
     * Serves as an RxJava mapping function for errors: the target must be an
     * ObservableRequestFlow, the payload a String and the incoming value a Throwable. Whatever
     * forwardCachedOnError returns becomes the mapped value.
     */
    override fun apply(value: Any): Any =
        ObservableRequestFlow.forwardCachedOnError(
            target as ObservableRequestFlow<*>,
            payload as String,
            value as Throwable
        )

    /**
     * Runs inside the data transport SynchronizationGuard as a critical section. It returns the
     * EventStore's boolean answer for the given TransportContext as Any?.
     */
    override fun execute(): Any? {
        val target = this.target as com.google.android.datatransport.runtime.scheduling.persistence.EventStore
        val payload = payload as com.google.android.datatransport.runtime.TransportContext
        return target.hasPendingEventsFor(payload)
    }

    /**
     * Kinds 1 and 3 to 9 and 11 have their own branches. Any other value, including 2 and 10,
     * falls through to the splash branch at the end, which then needs a SplashPresenter target and
     * a Releases payload.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val target = this.target as BasePresenter<*>
                val payload: Long = payload as Long
                val view = target.view as BaseActivity2<*>
                view.apply {
                    // The what's-new dialog is shown only when the activity's skipWhatsNew flag is
                    // false. Otherwise this branch does nothing.
                    if (!skipWhatsNew) {
                        // pendingState is set first because the same field is what gets passed to
                        // showDialog below.
                        pendingState = SimpleMessageDialog()
                        // The stored release detail may be absent. In that case the generic
                        // new-version message is used.
                        val releaseDetail =
                            ServiceLocator.get(KeyValueStore::class.java)
                                .get("RELEASE_DETAIL") as ReleaseDetail?
                        val dialogArgs =
                            Bundle().apply {
                                putString(
                                    "SIMPLE_DIALOG_TITLE",
                                    getString(R.string.new_version_title)
                                )
                                // The custom text is used only when the payload version code
                                // equals the code derived from the stored release version. For
                                // example, a payload of 120 and a derived code of 120 show
                                // versionText; a stored release with code 119 falls back to the
                                // string resource.
                                if (releaseDetail != null &&
                                    payload ==
                                    Releases.getVersionCodeNumber(releaseDetail.version)
                                ) {
                                    putString(
                                        "SIMPLE_DIALOG_MESSAGE",
                                        releaseDetail.versionText
                                    )
                                } else {
                                    putString(
                                        "SIMPLE_DIALOG_MESSAGE",
                                        getString(R.string.new_version_message)
                                    )
                                }
                            }
                        view.showDialog(
                            view.pendingState,
                            dialogArgs
                        )
                    }
                }
            }
            3 -> {
                val target = this.target as LoginPresenter
                // The view is cast as nullable, so with no view attached the error is dropped
                // silently. The message stays on screen with indefinite duration.
                val payload = payload as ApiResponseError
                (target.view as LoginActivity?)
                    ?.showMessage(
                        payload.errorMessage,
                        BaseDialogDuration.INDEFINITE,
                        MultiSwitchAdapter(0)
                    )
            }
            4 -> {
                val target = this.target as HomePresenter
                val homeStatus = payload as HomeStatus

                // These three steps run for every home status, before the account flags are
                // checked.
                target.view?.hideLoading()
                target.view?.showUserData(target.userRepository.currentUser()?.userData)
                target.loadProfile()

                val flags: AclFlags? = homeStatus.aclFlags
                // Null flags count as active. Only an explicit inactive flag posts ScreenActions
                // kind 7, and it then skips all deep link, navigation and content handling below.
                if (flags != null && !flags.isActive) {
                    target.runOnView(ScreenActions(7, target))
                } else {
                    // Open a pending deep link once a session exists
                    val context: Context = target.view.baseActivity
                    val linkStore = ServiceLocator.get(KeyValueStore::class.java)
                    lazy(DeepLinkInitializer.INSTANCE)
                    val matcher = UriMatcher(UriMatcher.NO_MATCH)
                    for (deepLink in DeepLink.values()) {
                        matcher.addURI("*", deepLink.path, deepLink.ordinal)
                    }
                    // A pending link is consumed only when a session is active. Otherwise it stays
                    // in the store for a later pass.
                    if (DeepLinkHandler.sessionManager.hasActiveSession()) {
                        if (linkStore.get("PENDING_LINK") as PendingLink? != null) {
                            val pendingLink = linkStore.get("PENDING_LINK") as PendingLink?
                            pendingLink?.deepLink?.let { deepLink ->
                                DeepLinkHandler.eventsRepository.trackCampaign(deepLink.fullDeepLink)
                                val flow = deepLink.flow
                                flow?.createIntent()?.let { context.startActivity(it) }
                                linkStore.remove("PENDING_LINK")
                            }
                        }
                    }

                    // Restore a saved navigation, if any
                    val deeplinkNavigator = ServiceLocator.get(DeeplinkNavigator::class.java)
                    val activity = target.view.baseActivity
                    val navigationStore = deeplinkNavigator.store
                    val key = deeplinkNavigator.storageKey
                    // A saved navigation yields an intent. A class name that cannot be loaded is
                    // logged and replaced by SplashActivity, so the intent always has a target
                    // class.
                    val intent: Intent? =
                        if (navigationStore.get(key) as SavedNavigation? == null) {
                            null
                        } else {
                            val savedNavigation = navigationStore.get(key) as SavedNavigation
                            val targetClass: Class<*> =
                                try {
                                    Class.forName(savedNavigation.className)
                                } catch (e: ClassNotFoundException) {
                                    e.printStackTrace()
                                    SplashActivity::class.java
                                }
                            Intent(activity, targetClass).also {
                                // The saved encoded query, when present, replaces whatever query
                                // the saved URI carried.
                                val builder = Uri.parse(savedNavigation.uri).buildUpon()
                                savedNavigation.query?.let { query -> builder.encodedQuery(query) }
                                it.data = builder.build()
                                // Writing null under the key clears the saved navigation, so it is
                                // replayed at most once.
                                navigationStore.put(null, key)
                            }
                        }
                    // The home activity is finished after launching the restored screen. The code
                    // below still runs on the same presenter.
                    if (intent != null) {
                        target.view.requireContext().startActivity(intent)
                        target.view.baseActivity.finish()
                    }

                    // when true, user is logged in
                    if (target.userRepository.isLoggedIn()) {
                        // The banner is stored on the presenter before showBanner, which reads it
                        // from there.
                        target.homeBanner = homeStatus.banner
                        target.showBanner()
                        target.view?.showHighlights(homeStatus.highlights)
                        homeStatus.updateNotice?.let { originalUpdate ->

                            var forceUpdate = false

                            // A forced notice with no period always forces. A period with both
                            // bounds forces only when now lies between them, both parsed as
                            // "yyyy-MM-dd HH:mm:ss". A period missing either bound leaves
                            // forceUpdate false.
                            if (originalUpdate.isForced) {
                                originalUpdate.period?.run {
                                    if (since != null && until != null) {
                                        val startDate: Date = DateUtils.parse(since, "yyyy-MM-dd HH:mm:ss")
                                        val endDate: Date = DateUtils.parse(until, "yyyy-MM-dd HH:mm:ss")
                                        forceUpdate = DateUtils.isBetween(DateUtils.now(), startDate, endDate)
                                    }
                                } ?: run {
                                    //is missing since and until parameters
                                    forceUpdate = true
                                }
                            }

                            // A forced update goes to DispatchingCallback kind 1 with the notice.
                            // A non-forced one goes to HomePresenterAction kind 1.
                            if (forceUpdate) {
                                target.runOnView(
                                    DispatchingCallback(
                                        1,
                                        target,
                                        originalUpdate
                                    )
                                )
                            } else {
                                target.runOnView(HomePresenterAction(target, 1))
                            }
                        } ?: kotlin.run {
                            // Reached only when the status has no update notice at all.
                            target.runOnView(
                                PresenterActionDispatcher(
                                    6,
                                    target
                                )
                            )
                        }
                        // Recommendations and alerts are shown for every logged-in user, whichever
                        // update path ran.
                        target.view?.showRecommendations(homeStatus.recommendations)
                        target.view?.showAlerts(homeStatus.alerts)
                    } else {
                        // FIRST_ACCESS is tri-state. If it is null or true, it is set to false and
                        // resume creation opens. If it is false, the login prompt is shown. So
                        // only the first logged-out visit opens resume creation.
                        val isFirsTime =
                            target.keyValueStore.get("FIRST_ACCESS") as Boolean?

                        if (isFirsTime != null) {
                            if (isFirsTime) {
                                target.keyValueStore.put(false, "FIRST_ACCESS")
                                target.view?.let { view ->
                                    DeeplinkNavigator.open(
                                        view.baseActivity,
                                        ProfileNavigation.ProfileRoute.CREATE_RESUME
                                    )
                                }
                            } else {
                                target.view?.showLoginPrompt()
                            }
                        } else {
                            target.keyValueStore.put(false, "FIRST_ACCESS")
                            target.view?.let { view ->
                                DeeplinkNavigator.open(
                                    view.baseActivity,
                                    ProfileNavigation.ProfileRoute.CREATE_RESUME
                                )
                            }
                        }
                    }
                }
            }
            5 -> {
                val target = this.target as JobApplyPresenter
                val payload = payload as retrofit2.Response<*>

                // A response with no body passes null as the snack bar content. The loading
                // indicator is hidden and onApplied called after it is stored.
                target.jobAdDetail.setPosApplySnackBar((payload.body() as AppliedInfo?)?.postApplySnackBar)
                (target.view as JobApplyActivity?)?.hideLoading()
                target.view?.onApplied()
            }
            6 -> {
                val target = this.target as JobFilterPresenter
                val payload = payload as List<Nothing>
                // Company tags are rebuilt from the payload only while a view is attached.
                target.view?.let {
                    val companies = target.toCompanyTags(payload)
                    it.binding.companyTags.setTags(companies)
                }
            }

            7 -> {
                val target = this.target as JobFilterPresenter
                val payload = payload as JobSearchFilter
                (target.view as JobFilterFragment?)?.applyFilter(payload)
            }

            8 -> {
                val target = this.target as JobSearchPresenter
                val payload = payload as ExpandedJobSearchResponse

                (target.view as JobSearchFragment?)?.let {
                    val mJobSearchList = payload
                    // The count text comes from the plural resource when the total is above zero
                    // and from the no-ads string otherwise, including for negative totals. For
                    // example, a total of 3 gives the plural form with 3, which is then placed
                    // into the plain or PPD template chosen by the fragment's filter.
                    val mJobTotal = mJobSearchList.meta.total.jobAds
                    val mJobTotalStrRes =
                        if (it.jobSearchFilter.hasFilterPpd()) R.string.job_search_jobs_total_ads_found_ppd else R.string.job_search_jobs_total_ads_found
                    val mNumberOfAdsFound =
                        if (mJobTotal > 0) {
                            it.resources.getQuantityString(
                                R.plurals.job_search_jobs_ads_found,
                                mJobTotal,
                                mJobTotal
                            )
                        } else {
                            it.resources.getString(R.string.job_search_no_jobs_ads_found)
                        }
                    val mWhole = it.resources.getString(mJobTotalStrRes, mNumberOfAdsFound)

                    // Only the count part inside the full sentence gets the highlight span.
                    it.binding.jobSearchJobTotal.text = SpanStyles.highlight(mWhole, mNumberOfAdsFound)
                }
            }

            9 -> {
                val target = this.target as RecommendedJobsPresenter
                val payload = payload as List<ExpandedJobAd>
                (target.view as RecommendedJobsActivity).hideLoading()

                // The view is cast without a null check here. Each call builds a new adapter and
                // layout manager, replacing any list shown before.
                val activity = target.view as RecommendedJobsActivity
                val typeHandler = RecommendedJobClickHandler(activity)
                val adapter = JobListAdapter("recommendation", typeHandler, RecommendedJobsListHandler(activity))

                // The payload is copied into a new mutable list, so later changes to the adapter
                // items do not touch the payload list.
                adapter.items = payload.toMutableList()

                activity.binding.let {
                    val recyclerView = it.jobSearchList
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.adapter = adapter
                }
            }
            11 -> {
                val target = this.target as MessagesPresenter
                val payload = payload as List<Nothing>
                (target.view as MessagesFragment?)?.let { mView ->
                    mView.hideLoading()
                    (mView.binding.chatList.adapter as ChatListAdapter?)?.let {
                        // Clearing and refilling the adapter's chat list in place, with a notify
                        // after each step, keeps the adapter and its list in step. The refilled
                        // item count then chooses between the chat list and the empty state.
                        with(it.chats) {
                            clear()
                            it.notifyDataSetChanged()
                            addAll(payload)
                            it.notifyDataSetChanged()
                            if (it.itemCount > 0) {
                                mView.showChats()
                            } else {
                                mView.showEmptyState()
                            }
                        }
                    }
                    // Refreshing stops whenever the view is attached, even when the list has no
                    // ChatListAdapter.
                    mView.binding.swipeRefresh.isRefreshing = false
                }
            }
            else -> {
                // Only the update URL is copied onto the splash activity, whose view is cast
                // without a null check.
                val target = this.target as SplashPresenter
                val payload = payload as Releases
                (target.view as SplashActivity).updateUrl = payload.updateUrl
            }
        }
    }
}
