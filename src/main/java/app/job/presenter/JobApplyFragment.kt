/*
 * Runs the job-apply flow for fragments that extend this class, and shows what follows a
 * successful apply. apply() stores the job in jobAdDetail and then picks one path. Unlogged users
 * go to registration. Aggregate jobs go to the similar-jobs sheet or the company site. For other
 * jobs it fetches the user's resumes and then opens JobApplyActivity, shows a review-CV dialog, or
 * submits directly through ApplyUseCase with success, error and blocked-company callbacks.
 * showApplySuccess is the matching success step: it either hands the result to JobActivity or
 * marks the search list row and shows a confirmation. Activities opened for a result use the
 * request codes 101, 635, 636, 300 and 19028.
 */
package app.job.presenter

import android.content.Intent
import android.os.Bundle
import android.text.Html
import app.apply.ApplyUseCase
import app.audit.PermissionReason
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.MvpView
import app.base.NavigationSource
import app.benefits.ResumeClickListener
import app.callback.BasePresenter
import app.competitiveness2.JobPositionsDialog
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.ScreenEventAction
import app.competitiveness2.SimilarJobsBottomSheet
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.TalteVoBottomSheet
import app.competitiveness2.TalteVoBottomSheet2
import app.deeplink.DeeplinkHelper
import app.dialogs.DialogButtonsStyle
import app.errors.ErrorReporter
import app.image.request.DateUtils
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.ApplyForm
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.Position
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.SuccessPosApplyActivity
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import com.melratra.app.feature.user.repository.UserRepository
import java.io.Serializable
import java.util.Date

abstract class JobApplyFragment<P> : BaseFragment<P>() {

    companion object {
        /**
         * Passed as the job index when an apply starts from search, where no list position is
         * given.
         */
        const val NONE = 0

        @JvmStatic
        fun startSearchApply(fragment: JobApplyFragment<*>, jobAdDetail: JobAdDetail,
                             recommendationsChannel: RecommendationsChannel, isTalteVo: Boolean,
                             isSuccessCheckoutTalteVo: Boolean, screen: NavigationSource) {
            // Every search apply uses the origin "search" and the index NONE.
            fragment.apply(jobAdDetail, "search", recommendationsChannel, isTalteVo,
                isSuccessCheckoutTalteVo, NONE, screen)
        }

    }

    /**
     * These services are looked up in ServiceLocator on first use, except storage, which is looked
     * up when the fragment is constructed.
     */
    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    val errorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }
    /**
     * Exposed as a Lazy so applyService below resolves the use case only when an apply needs it.
     */
    val applyUseCase: Lazy<ApplyUseCase> = lazy { ServiceLocator.get(ApplyUseCase::class.java) }
    private val applyService get() = applyUseCase.value
    private val featureFlags by lazy { ServiceLocator.get(UserSession::class.java) }
    private val storage = ServiceLocator.get(KeyValueStore::class.java)
    /**
     * Assigned only in showSimilarJobsDialog, and only when the ad has an id, so reading it before
     * that throws.
     */
    lateinit var dialog: SimilarJobsBottomSheet
    /**
     * Holds the job from the latest apply() call and is set before any branch runs.
     */
    var jobAdDetail: JobAdDetail? = null


    fun showApplySuccess(jobAdDetail: JobAdDetail, isTalteVo: Boolean) {
        // Stamps today's date as dd/MM/yyyy on an existing pastApplies record, while a null record
        // stays null.
        if(jobAdDetail.pastApplies != null) jobAdDetail.pastApplies?.applyDate = DateUtils.formatDate(DateUtils.currentDate(), "dd/MM/yyyy")
        if (hostActivity is JobActivity) {
            (hostActivity as JobActivity).handleApplyResult(jobAdDetail, isTalteVo)
        } else {
            // Outside JobActivity, the host's current fragment is cast to JobSearchFragment, so
            // any other fragment type makes this cast throw.
            val fragment = hostActivity.currentFragment as JobSearchFragment
            jobAdDetail.ad?.id?.toLong()?.also { id ->
                val items = fragment.jobSearchAdapter.items
                // indexOfFirst returns -1 when no row has this job id, and the check below then
                // skips marking.
                val index = if (items.isNotEmpty()) items.indexOfFirst { item: ExpandedJobAd ->
                    item.job.id == id
                } else 0
                if (index >= 0) fragment.jobSearchAdapter.markApplied(index, isTalteVo)
            }
            val screen = NavigationSource.SEARCH
            // A TalteVo apply tracks its success events and opens a bottom sheet, while a normal
            // apply opens SuccessPosApplyActivity from the search fragment so that the 636 result
            // returns to that fragment.
            if (isTalteVo) {
                (fragment.presenter as CompetitivenessPositionBinding).trackEvents(
                    "sua-super-candidatura-foi-enviada_modal-super-apply",
                    "super-apply:sucesso", "ct_Super_Apply_Success")
                val talteVoBottomSheetDialogFragment =
                    TalteVoBottomSheet(ScreenEventAction(fragment, screen), true)
                fragment.hostActivity.showDialogFragment(talteVoBottomSheetDialogFragment, null as android.os.Bundle?)
            } else {
                fragment.startActivityForResult(
                    Intent(fragment.activity, SuccessPosApplyActivity::class.java)
                        .putExtra("JOB_AD_DETAIL", jobAdDetail)
                        .putExtra("SCREEN", screen), 636)
            }
        }
    }

    /**
     * Saves the ad id in DeeplinkHelper.lastDeeplink, then opens RegisterActivity with request
     * code 101 and the screen as an extra.
     */
    fun openRegister(jobAdDetail: JobAdDetail, screen: NavigationSource) {
        jobAdDetail.ad?.id?.toLong()?.also { id ->
            DeeplinkHelper.lastDeeplink = id
        }
        AnalyticsManager.track(Event.create("ct_Open_Register_Screen"))
        val bundle = Bundle()
        bundle.putSerializable("screen", screen)
        startActivityWithFlags(RegisterActivity::class.java, 101, bundle)
    }

    /**
     * Builds the similar-jobs sheet with three callbacks: apply on the company site, open a picked
     * similar job, and list more cities. Without an ad id nothing is shown and dialog stays unset.
     */
    fun showSimilarJobsDialog(jobAdDetail: JobAdDetail, jobIndex: Int) {
        jobAdDetail.ad?.id?.toLong()?.also { id ->
            dialog = SimilarJobsBottomSheet(id, hostActivity!!, {
                applyOnCompanySite(jobAdDetail)
            }, { seJob ->
                val jobId = seJob.id?.toLong()
                if (jobId != null) {
                    AnalyticsManager.track(
                        Event.create("ct_JobAd_Detail_Search").addLongProperty("jobAdId", jobId))
                    (storage.get("job_details_events") as JobDetailFlow?)?.screensJobDetail?.jobDetail?.elements?.jobRecommendedCard?.also {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.map(it))
                    }


                    // JobActivity gets a one-element id list plus the original job index, and
                    // opens under request code 19028.
                    val jobIds: MutableList<Long> = ArrayList()
                    jobIds.add(jobId)
                    val bundle = Bundle()
                    bundle.putSerializable("JOB_IDS", jobIds as Serializable)
                    bundle.putSerializable("ORIGIN", "search")
                    bundle.putSerializable("ORIGIN", "search")
                    bundle.putSerializable("JOB_INDEX", jobIndex)
                    bundle.putBoolean("IS_FROM_JOB_SEARCH_RESULT", true)
                    startActivityWithFlags(JobActivity::class.java, 19028, bundle)
                }
            }, { positions: List<Position> ->
                showMoreCities(positions)
            })

            hostActivity.showDialogFragment(dialog, null as android.os.Bundle?)
        }
    }

    fun showMoreCities(list: List<Position>) {
        AnalyticsManager.track(Event.create("ct_More_Cities"))
        val dialog = JobPositionsDialog()
        val bundle = Bundle()
        // The positions travel under the key JOB_ID.
        bundle.putSerializable("JOB_ID", list as Serializable)
        if (hostActivity != null) {
            hostActivity.showDialogFragment(dialog, bundle)
        }
    }

    fun applyOnCompanySite(jobAdDetail: JobAdDetail) {
        // Does nothing unless the ad has an aggregate link; with one, it tracks the click and
        // opens the link in the browser via BaseActivity.
        jobAdDetail.ad?.aggregateJobLink?.also {
            eventsRepository.trackEvents("ct_Aggregated_Job_Apply", "detalhes-da-vaga_vagas-agregadas",
                "botao:candidatar-no-site-da-empresa", null)
            (requireActivity() as BaseActivity).openUrl(it)
        }
    }

    fun apply(
        jobAdDetail: JobAdDetail,
        origin: String?,
        recommendationsChannel: RecommendationsChannel,
        isTalteVo: Boolean,
        isSuccessCheckoutTalteVo: Boolean,
        jobIndex: Int,
        screen: NavigationSource
    ) {
        this.jobAdDetail = jobAdDetail
        // Unlogged users only see registration, and the rest of the flow is skipped.
        if (featureFlags.isUnlogged) {
            openRegister(jobAdDetail, screen)
            return
        }
        val isAggregateJob = jobAdDetail.ad?.isAggregateJob ?: false
        if(isAggregateJob) {
            // Aggregate jobs never reach the resume check: logged users get the similar-jobs sheet
            // and everyone else goes straight to the company site.
            if (featureFlags.isLogged) showSimilarJobsDialog(jobAdDetail, jobIndex) else applyOnCompanySite(jobAdDetail)
        } else {
            dismissLoading()
            // The resume list arrives in the subscribe callbacks, so all later decisions happen
            // there.
            ServiceLocator.get(UserRepository::class.java).getResumes(
                PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER).subscribe(
                { resumeListInfo ->
                    val curriculums = resumeListInfo.curriculums
                    // A null or empty resume list ends the flow with the no-CV message.
                    if (curriculums == null || curriculums.isEmpty()) {
                        refreshHost()
                        showMessage(Html.fromHtml(getString(R.string.apply_error_no_cv)).toString())
                    } else {
                        val applyOrigin = origin ?: ""
                        // The first resume is the one used for both the review dialog and the
                        // direct submit.
                        val curriculum = curriculums[0]
                        val applyInfoResume = ApplyInfo(jobAdDetail, applyOrigin, ApplyForm(null, curriculum), recommendationsChannel)
                        val jobAd = jobAdDetail.ad!!
                        // The apply screen is needed for several resumes, filter questions or a super apply
                        val shouldShowFilterQuestions =
                            curriculums.size > 1 || !jobAd.questions.isNullOrEmpty() || isTalteVo
                        // The review-CV dialog is shown again 15 days after it was last displayed
                        val shouldShowNotification = if (applyService.keyValueStore.contains("REVIEW_CV_OPENED_DATE")) {
                            val lastTimeModalWasDisplayed =
                                ServiceLocator.get(KeyValueStore::class.java).get("REVIEW_CV_OPENED_DATE") as Long
                            val date = Date()
                            date.time = lastTimeModalWasDisplayed
                            // The stored value is read as epoch milliseconds. If the dialog was
                            // shown 10 days ago, timestamp plus 15 days is still in the future, so
                            // this is false and the apply is submitted directly.
                            DateUtils.addDays(15, date) <= DateUtils.currentTimeMillis()
                        } else {
                            true
                        }
                        // The apply screen takes priority over the review dialog, which takes
                        // priority over a direct submit.
                        if (shouldShowFilterQuestions) {
                            if (featureFlags.isUnlogged) {
                                openRegister(jobAdDetail, screen)
                            } else {
                                refreshHost()
                                // This guards against the fragment no longer being attached when
                                // the resume result arrives.
                                if (isAdded) {
                                    val bundle = Bundle()
                                    bundle.putSerializable("JOB_AD_DETAIL", jobAdDetail)
                                    bundle.putSerializable("IS_SUPER_APPLY", isTalteVo)
                                    bundle.putSerializable("SUCCESS_CHECKOUT_SUPER_APPLY", isSuccessCheckoutTalteVo)
                                    bundle.putSerializable("ORIGIN", applyOrigin)
                                    bundle.putSerializable("TRACKING_CHANNEL", recommendationsChannel)
                                    bundle.putSerializable("screen", screen)
                                    val intent = Intent(activity, JobApplyActivity::class.java)
                                    intent.putExtras(bundle)
                                    activity?.let {
                                        when {
                                            // Under HomeActivity the intent is started from its
                                            // current fragment so that the 635 result reaches that
                                            // fragment; otherwise the activity starts it.
                                            hostActivity is HomeActivity && isAdded -> hostActivity.currentFragment.startActivityForResult(intent, 635)
                                            isAdded -> it.startActivityForResult(intent, 635)
                                        }
                                    }
                                }
                            }
                        } else if(shouldShowNotification){
                          if (isAdded) {
                            val applyRecommended = ApplyInfo(jobAdDetail, applyOrigin,
                                ApplyForm(null, curriculum!!, null), recommendationsChannel)
                            // Two buttons: ApplyClickListener sends the apply with the first
                            // resume, and ResumeClickListener gets the same resume and apply info
                            // for viewing the CV.
                            val dialog = SimpleMessageDialog(DialogButtonsStyle.TWO_BUTTONS,
                                ApplyClickListener(this, jobAdDetail, applyRecommended, curriculum, screen), ResumeClickListener(this, curriculum, applyRecommended, 1))
                            val title = getString(R.string.dialog_review_cv_title)
                            val message = getString(R.string.dialog_review_cv_description)
                            val buttonText = getString(R.string.send_cv_now)
                            val cancelButtonString = getString(R.string.dialog_review_cv_view_cv)
                            val args = Bundle()
                            args.putString("SIMPLE_DIALOG_TITLE", title)
                            args.putString("SIMPLE_DIALOG_MESSAGE", message)
                            args.putString("SIMPLE_DIALOG_BUTTON_TEXT", buttonText)
                            args.putString("SIMPLE_DIALOG_CANCEL_BUTTON_TEXT", cancelButtonString)
                            (requireActivity() as BaseActivity).showDialogFragment(dialog, args)
                          }
                        }
                        else {
                                // ApplySuccessCallback, ApplyErrorCallback and
                                // CompanyBlockedCallback each hold this fragment so they can call
                                // back into it.
                                applyService.submitApply(curriculum, applyInfoResume, isTalteVo, screen,
                                    ApplySuccessCallback(this),
                                    ApplyErrorCallback(this),
                                    CompanyBlockedCallback(this))
                            }

                    }
                }, { throwable ->
                errorReporter.report(throwable)
                // On a fetch error the failure is reported and the host refreshed, and the
                // progress is hidden only while the fragment is attached.
                refreshHost()
                if (isAdded)
                    hideProgress()
            })
        }
    }

    fun showTalteVoInfo(isTalteVo: Boolean, screen: NavigationSource) {
        // The sheet's action opens TalteVoCheckoutActivity from the host's current fragment with
        // request code 300.
        val talteVoBottomSheetDialogFragment2 =
            TalteVoBottomSheet2(isTalteVo, screen) {
                val checkoutIntent = Intent(requireActivity(), TalteVoCheckoutActivity::class.java)
                hostActivity.currentFragment?.startActivityForResult(checkoutIntent, 300)
            }

        talteVoBottomSheetDialogFragment2.show(requireActivity().supportFragmentManager, "InfoTalteVoBottomSheetDialogFragment")
        // Set after show(), so the user can leave the sheet only through its own controls.
        talteVoBottomSheetDialogFragment2.isCancelable = false
    }

    fun showBlockedCompanyDialog() {
        // Uses a one-button style with a new HomeFragment as the listener, and passes a null
        // cancel text.
        val dialog = SimpleMessageDialog(DialogButtonsStyle.BLUE_BUTTON, HomeFragment())
        val title = getString(R.string.job_ad_recommendation_dialog_blocked_company_title)
        val message = getString(R.string.job_ad_recommendation_dialog_blocked_company_message)
        val buttonText = getString(R.string.job_ad_recommendation_dialog_blocked_company_button_text)
        val dialogArguments = Bundle()
        dialogArguments.putString("SIMPLE_DIALOG_TITLE", title)
        dialogArguments.putString("SIMPLE_DIALOG_MESSAGE", message)
        dialogArguments.putString("SIMPLE_DIALOG_BUTTON_TEXT", buttonText)
        dialogArguments.putString("SIMPLE_DIALOG_CANCEL_BUTTON_TEXT", null)
        hostActivity.showDialogFragment(dialog, dialogArguments)
    }

}
