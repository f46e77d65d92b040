/*
 * Dispatches a click to one of eleven handlers chosen by caseIndex, casting owner and payload to
 * the types each case expects before acting on them. The branches cover opening a job suggestion,
 * the competitiveness info balloon, CV submission results, previewing a resume or continuing an
 * application, the guarded apply task, search result cards, saved searches, plan selection and
 * education cards. A mismatched owner or payload throws ClassCastException at click time. Case 2
 * is the only branch that uses the clicked view.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.benefits.JobSuggestionFragment
import app.callback.TaskDispatcher
import app.checkout.model.Plan
import app.competitiveness.CompetitivenessBinder
import app.competitiveness2.CvSubmission
import app.competitiveness2.CvSubmissionAdapter
import app.competitiveness2.JobDetailFragment
import app.jobs.adapters.JobSearchAdapter
import app.jobs.adapters.SavedSearchAdapter
import app.payment.checkout2.PlanAdapter
import app.text.links.AnalyticsBundleMapper
import app.ui.list.JobSuggestionAdapter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.ApplyForm
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.job.domain.ExpandedJob
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.ui.MelratraEducationCard
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable

/**
 * Shared click listener; [caseIndex] selects which handler [owner] runs with [payload].
 */
class JobClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The clicked view is passed on only in case 2, where it is handed to the balloon.
     */
    override fun onClick(it: View) {
        when (caseIndex) {
            0 -> {
                owner as BaseActivity.SnackbarAction
                payload as Snackbar
                owner.onAction(payload)
            }
            1 -> {
                owner as JobSuggestionAdapter
                payload as JobAd
                // The listener must be a JobSuggestionFragment; the cast fails for any other
                // listener type.
                owner.listener?.let { listener ->
                    val jobSuggestionFragment = listener as JobSuggestionFragment
                    val ads = jobSuggestionFragment.adapter.ads
                    val jobIds = ArrayList(ads.map { it.id })
                    // For ads with ids [10, 20, 30] and a payload id of 20, index is 1. That value
                    // goes into JOB_INDEX and also selects the ad marked as visualized below.
                    val index = jobIds.indexOf(payload.id)
                    // Inside apply, `this` is the Bundle. It is filled and passed to
                    // startActivityWithFlags with request code 535, and the open event is tracked
                    // just before the launch.
                    Bundle().apply {
                        putSerializable("JOB_IDS", jobIds)
                        putSerializable("ORIGIN", "suggestion")
                        putSerializable("JOB_INDEX", index)
                        putSerializable("SUGGESTIONS", ArrayList(ads))
                        AnalyticsManager.track(Event.create("ct_Home_Recommendation_Open"))
                        jobSuggestionFragment.startActivityWithFlags(JobActivity::class.java, 535, this)
                    }
                    val adapter = jobSuggestionFragment.adapter
                    adapter.ads[index].isVisualized = true
                    // Only the one changed item is rebound, not the whole list.
                    adapter.notifyItemRangeChanged(index, 1)
                }
            }
            2 -> {
                owner as CompetitivenessBinder
                payload as ViewDataBinding
                owner.trackInfoClick()
                CompetitivenessBinder.showCompetitivenessBalloon(payload, it)
            }
            3 -> {
                owner as CvSubmissionAdapter
                payload as CvSubmission
                owner.listener?.onResult(payload)
            }
            4 -> {
                owner as JobApplyActivity
                // true opens a read-only resume preview. false and null both take the apply path
                // below.
                payload as Boolean?

                owner.curriculum?.also { curriculum ->
                    curriculum.resumeId?.also {
                        val event = Event.create("ct_View_Resume_On_Apply")
                        event.addLongProperty("resume_id", it.toLong())
                        AnalyticsManager.track(event)
                    }
                }
                if (payload == true) {
                    val curriculum = owner.curriculum
                    val intent = Intent(owner, DownloadResumeActivity::class.java)
                    try {
                        null as Serializable
                    } catch (e: Exception) {
                    }
                    intent.apply {
                        putExtra("CURRICULUM", curriculum)
                        putExtra("USER_PHOTO", "")
                        putExtra("DURATIONS", null as Serializable?)
                        putExtra("EDUCATION_LEVELS", null as Serializable?)
                        // These two flags hide the download, edit and apply buttons in the
                        // preview.
                        putExtra("HIDE_DOWNLOAD_BUTTON", true)
                        putExtra("HIDE_EDIT_CV_AND_APPLY_BUTTONS", true)
                    }
                    owner.startActivity(intent)

                } else {
                    // applyForm is null when there is no curriculum, and applyInfo is null when
                    // jobAdDetail is null. Either null value is passed along as is.
                    val applyForm = owner.curriculum?.let {
                        ApplyForm(owner.questionAdapter.questions, it)
                    }
                    val applyInfo = owner.jobAdDetail?.let {
                        ApplyInfo(it, owner.origin, applyForm, owner.trackingChannel)
                    }
                    DownloadResumeActivity.IntentBuilder.createIntent(owner, owner.curriculum, "", null, ArrayList(), true, false).apply {
                        putExtra("APPLY_INFO", applyInfo)
                        // The activity is started for a result with request code 635.
                        owner.startActivityForResult(this, 635)
                    }
                }
            }
            5 -> {
                owner as JobDetailFragment
                payload as JobAdDetail?
                if (payload != null && payload.ad != null) {
                    val presenter = owner.presenter
                    presenter.runGuarded(TaskDispatcher(2, payload, presenter))
                }
            }
            6 -> {
                owner as JobSearchAdapter
                payload as ExpandedJobAd

                val searchJobFlow = owner.searchFlow
                // The GA4 card interaction is sent only if the whole flow chain is non-null.
                // onDetailClick runs afterwards in either case.
                searchJobFlow?.screens?.searchJobEvent?.elements?.jobCardInteraction?.let {
                    AnalyticsManager.trackNewGA4Events(
                        AnalyticsBundleMapper.toBundle(it)
                    )
                }
                owner.onDetailClick.invoke(payload)
            }
            7 -> {
                owner as JobSearchAdapter
                payload as ExpandedJob
                // Only the job's positions are passed to the callback, not the job itself.
                owner.onPositionsClick.invoke(payload.positions)
            }
            8 -> {
                owner as SavedSearchAdapter.SavedSearchViewHolder
                payload as SearchJob

                owner.listener?.onJobSearchSelected(payload)
            }
            9 -> {
                owner as PlanAdapter.PlanController
                payload as Plan
                // onPlanClick runs before selectedPlan is reassigned, so during that callback the
                // adapter still holds the previous selection. updateSelection then redraws the
                // selection from the new value.
                owner.adapter.apply {
                    onPlanClick.invoke(payload)
                    selectedPlan = payload
                    updateSelection()

                }
            }
            else -> {
                // Every caseIndex other than 0 through 9 ends here and forwards the Education to
                // the card's adapter, if it has one.
                owner as MelratraEducationCard
                payload as Education
                owner.adapter?.onEducationSelected(payload)
            }
        }
    }
}
