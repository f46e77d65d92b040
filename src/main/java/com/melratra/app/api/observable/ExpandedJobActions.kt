/*
 * Turns one set of constructor values into screen updates for RxJava callbacks (Action, Consumer)
 * and for a RefreshCallback. `run()` branches on `kind`; `accept()` and `onRefresh()` ignore it.
 * Each branch re-declares `target` and `payload` as the types it expects. A kind paired with the
 * wrong types fails with ClassCastException at the first cast. Most branches fetch the presenter's
 * view and skip their work when it is null. Kind 8 builds its text through `highlight`; nothing
 * else is shared, and all three properties are fixed at construction.
 */
package com.melratra.app.api.observable

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import app.apply.PostApplyController
import app.base.BaseActivity2
import app.base.BaseFragment
import app.base.MultiSwitchAdapter
import app.base.NavigationSource
import app.callback.BasePresenter
import app.callbacks.ActionDispatcher
import app.callbacks.LoginPresenter
import app.chat.view.ChatListAdapter
import app.competitiveness2.CompetitivenessSheet
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.RecommendedJobClickHandler
import app.competitiveness2.SimpleMessageDialog
import app.di.ServiceLocator
import app.errors.MessagesPresenter
import app.help.popup.BaseDialogDuration
import app.job.presenter.JobFilterPresenter
import app.job.presenter.JobSearchPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.jobs.adapters.JobSearchAdapter2
import app.splash.SplashPresenter
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import chat.MessagesFragment
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.config.domain.ReleaseDetail
import com.melratra.app.feature.config.domain.Releases
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.ExpandedJobSearchResponse
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.repository.RefreshCallback
import com.melratra.app.feature.job.repository.ReloadCallback
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.job.view.companyTags
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.splash.view.SplashActivity

/**
 * The kinds of the merged ExpandedJobDispatcher that the callers use, each against the target and
 * payload the caller hands in:
 * run(): 1 = the what's-new dialog, 3 = a login error message, 6 = the chosen companies as tags,
 * 7 = the filter is applied, 8 = the search total, 9 = the recommended jobs list, 11 = the chats
 * list, any other (12) = the splash's update URL;
 * accept(): a failed flag load shows the post-apply modal (kind 2);
 * onRefresh(): the competitiveness sheet of an ad (kind 10).
 */
class ExpandedJobActions(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<Any?>, RefreshCallback {

    /** Opens the competitiveness sheet for the ad; confirming it saves the ad. */
    override fun onRefresh() {
        // `kind` is not read here: the target must be a JobSearchFragment and the payload an
        // ExpandedJobAd. The ad is saved only if the sheet later invokes its ReloadCallback.
        val target = this.target as JobSearchFragment
        val expandedJobAd = payload as ExpandedJobAd
        target.baseActivity.showDialog(
            CompetitivenessSheet(ReloadCallback { target.saveJobAd(expandedJobAd) }),
            null
        )
    }

    /**
     * The consumed `value` is ignored. Only the constructor's target and payload decide what is
     * shown.
     */
    override fun accept(value: Any?) {
        val target = this.target as BaseFragment<*>
        val payload = payload as NavigationSource
        // The controller comes from the ServiceLocator, and the modal is attached to the
        // fragment's host activity.
        ServiceLocator.get(PostApplyController::class.java)
            .showPostApplyModal(target.baseActivity, payload)
    }

    /**
     * Inside each branch the local `target` and `payload` shadow the properties with their cast
     * types.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val target = this.target as BasePresenter<*>
                // A null payload fails this cast. The Long is compared with the stored release's
                // version code number.
                val payload: Long = payload as Long
                val view = target.view as BaseActivity2<*>
                view.apply {
                    // When `skipWhatsNew` is set, the branch does nothing at all.
                    if (!skipWhatsNew) {
                        pendingState = SimpleMessageDialog()
                        // Reads the value stored under "RELEASE_DETAIL". If no release is stored,
                        // the generic message below is used.
                        val releaseDetail =
                            ServiceLocator.get(KeyValueStore::class.java).get("RELEASE_DETAIL") as ReleaseDetail?
                        val dialogArgs = Bundle().apply {
                            putString("SIMPLE_DIALOG_TITLE", getString(R.string.new_version_title))
                            // The release text is shown only for the release of this version.
                            if (releaseDetail != null &&
                                payload == Releases.getVersionCodeNumber(releaseDetail.version)
                            ) {
                                // For example, payload 120 with a stored release whose version
                                // code number is 120 shows its versionText; payload 121 falls back
                                // to the generic text.
                                putString("SIMPLE_DIALOG_MESSAGE", releaseDetail.versionText)
                            } else {
                                putString("SIMPLE_DIALOG_MESSAGE", getString(R.string.new_version_message))
                            }
                        }
                        // The dialog passed here is the one just stored in `pendingState`.
                        view.showDialog(view.pendingState, dialogArgs)
                    }
                }
            }
            // With no view attached nothing is shown; the message stays until dismissed.
            3 -> {
                val target = this.target as LoginPresenter
                // `errorMessage` is null when no message was looked up, so the snackbar is then
                // given a null text.
                val payload = payload as ApiResponseError
                (target.view as LoginActivity?)?.showSnackbarWithAction(
                    payload.errorMessage?.message,
                    BaseDialogDuration.INDEFINITE,
                    MultiSwitchAdapter(0)
                )
            }
            6 -> {
                val target = this.target as JobFilterPresenter
                @Suppress("UNCHECKED_CAST")
                val payload = payload as List<Nothing>
                (target.view as JobFilterFragment?)?.let {
                    // The unchecked list goes to the presenter unchanged, and the resulting tags
                    // are set on the fragment's companyTags view.
                    val companies = target.toCompanyTags(payload)
                    it.binding.companyTags.setTags(companies)
                }
            }
            7 -> {
                val target = this.target as JobFilterPresenter
                val payload = payload as JobSearchFilter
                (target.view as JobFilterFragment?)?.applyJobFilter(payload)
            }
            8 -> {
                val target = this.target as JobSearchPresenter
                val payload = payload as ExpandedJobSearchResponse
                (target.view as JobSearchFragment?)?.let {
                    // Example: a total of 3 gives the plural text for 3. A total of 0, or anything
                    // below 1, gives the no-jobs text instead.
                    val mJobTotal = payload.meta.total.jobAds
                    // A PPD filter swaps in a different total sentence.
                    val mJobTotalStrRes =
                        if (it.jobSearchFilter.hasFilterPpd()) R.string.job_search_jobs_total_ads_found_ppd else R.string.job_search_jobs_total_ads_found
                    val mNumberOfAdsFound =
                        if (mJobTotal > 0) {
                            it.resources.getQuantityString(R.plurals.job_search_jobs_ads_found, mJobTotal, mJobTotal)
                        } else {
                            it.resources.getString(R.string.job_search_no_jobs_ads_found)
                        }
                    // The count text is the sentence's format argument. `highlight` bolds its
                    // first match in the finished sentence.
                    val mWhole = it.resources.getString(mJobTotalStrRes, mNumberOfAdsFound)
                    // Only the count within the sentence is bold; the total is the jobs-found text.
                    it.binding.messageView.text = highlight(mWhole, mNumberOfAdsFound)
                }
            }
            9 -> {
                val target = this.target as RecommendedJobsPresenter
                @Suppress("UNCHECKED_CAST")
                val payload = payload as List<Job>
                // This cast is not nullable, so unlike kinds 3, 6, 7, 8 and 11 this branch needs a
                // view attached.
                val activity = target.view as RecommendedJobsActivity
                activity.hideLoading()
                // A new adapter and layout manager replace any previous list on every call.
                val adapter = JobSearchAdapter2("recommendation", RecommendedJobClickHandler(activity)) { positions ->
                    target.runGuarded(ActionDispatcher(6, target, ArrayList(positions)))
                }
                // The jobs fill the fresh adapter's list before it is attached, so the first
                // layout already shows them.
                adapter.jobs.addAll(payload)
                activity.binding.listView.layoutManager = LinearLayoutManager(activity)
                activity.binding.listView.adapter = adapter
            }
            11 -> {
                val target = this.target as MessagesPresenter
                @Suppress("UNCHECKED_CAST")
                val payload = payload as List<ChatInterface>
                (target.view as MessagesFragment?)?.let { mView ->
                    mView.hideLoading()
                    (mView.binding.recyclerView.adapter as ChatListAdapter?)?.let {
                        // The list is cleared and refilled with a full change notification after
                        // each step. The item count is then read from the refilled list.
                        with(it.chatList) {
                            clear()
                            it.notifyDataSetChanged()
                            addAll(payload)
                            it.notifyDataSetChanged()
                            // An empty payload shows the empty state.
                            if (it.itemCount > 0) mView.showMessages() else mView.showEmptyState()
                        }
                    }
                    // The refresh spinner stops even when the adapter is missing.
                    mView.binding.refreshLayout.isRefreshing = false
                }
            }
            else -> {
                // Every kind not matched above reaches this branch, so the target must be a
                // SplashPresenter. Its view cast is not nullable.
                val target = this.target as SplashPresenter
                val payload = payload as Releases
                (target.view as SplashActivity).updateUrl = payload.updateUrl
            }
        }
    }

    /** The whole text with its first occurrence of [part] in bold. */
    private fun highlight(whole: String, part: String): CharSequence {
        val spannable = SpannableString(whole)
        // `indexOf` gives -1 when the part is absent, and the text is then returned without bold.
        // Example: "Found 12 jobs" with part "12 jobs" gives start 6, and the span covers 6 until
        // 13.
        val start = whole.indexOf(part)
        if (start >= 0) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span stays
            // regular weight.
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
