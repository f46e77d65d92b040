/*
 * Applies one result or error to a presenter's view, or serves as an RxJava Function or a
 * datatransport critical section, using the action, source and payload fixed at construction. run
 * switches on action, casts source to a presenter and payload to the type that branch expects,
 * then reaches the screen through the presenter's view() and updates it. Most branches cast view()
 * to a nullable type and do nothing when it is null; branches 0, 6, 7 and else cast it as non-null
 * and throw when it is absent. apply and execute ignore action.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.JobClickListener
import app.base.MultiSwitchAdapter
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobPositionsDialog
import app.competitiveness2.ProfessionalSubAreaRemover
import app.consent.ConsentPresenter
import app.createaccount.PersonalInformationFragment
import app.errors.ChatPresenter
import app.help.popup.Duration
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobDetailPresenter
import app.job.presenter.JobFilterPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.location.LocationSelectionPresenter
import app.profile.callbacks.ExperiencePresenter
import app.profile.callbacks.InterestEditionPresenter
import app.register.CreateAccessPresenter
import auth.AuthRepository
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.config.domain.events.OnboardingStep
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.policy.view.PolicyActivity
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.Interest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.TermResponse
import com.melratra.app.feature.user.domain.TermResponseBff
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import com.google.android.gms.tasks.Task
import education.EducationPresenter
import education.view.EducationFragment
import java.io.Serializable
import onboarding.OnBoardingPresenter
import tags.ColorTagItem
import tags.SubAreaTagItem

/**
 * Runs one of several presenter callbacks, chosen by [action], on [source] with [payload].
 */
class ActionDispatcher(val action: Int, val source: Any, val payload: Any?) :
    io.reactivex.functions.Action, io.reactivex.functions.Function<Any, Any>, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?> {

    override fun run() {
        // Action 2, and any value that is negative or above 13, reaches the else branch, which
        // needs an InterestEditionPresenter source and an Interest payload; a mismatched source or
        // payload throws ClassCastException.
        when (action) {
            // The snackbar is shown with Duration.INDEFINITE and the confirmation feedback text
            // from the consent request carried by the TermResponseBff payload.
            0 -> (source as LoginConsentPresenter).run {
                (view() as LoginConsentActivity)
                    .showSnackbarWithAction(
                        (payload as TermResponseBff).consentsRequest.confirmationFeedbackText,
                        Duration.INDEFINITE,
                        MultiSwitchAdapter(0)
                    )
            }

            // The payload must be the Throwable that the login call failed with.
            1 -> (source as LoginPresenter).run { onLoginError(payload as Throwable) }

            3 -> (source as JobApplyPresenter).run {
                // Both the payload and the view may be null; nothing is written unless both are
                // present and the detail also carries a questionary.
                val holder = payload as TalteVoHighlightDetail?
                val activity = view() as JobApplyActivity?
                if (activity != null && holder != null) {
                    val questionary = holder.questionary
                    if (questionary != null) {
                        // Three views of binding9 take their texts from the questionary's
                        // talteVoToast, talteVo and btnSendTalteVo fields.
                        val binding = activity.binding9
                        binding.emptyText.text = questionary.talteVoToast
                        binding.titleText.text = questionary.talteVo
                        binding.backButton.text = questionary.btnSendTalteVo
                    }
                }
            }

            4 -> (source as JobDetailPresenter).run {
                // The payload is cast as non-null here, so a null detail throws before the view is
                // touched.
                val detail = payload as JobAdDetail

                (view() as JobDetailFragment?)?.updateJobDetail(detail)
                (view() as JobDetailFragment?)?.let {
                    // The apply button's listener is replaced on each delivery, so it holds the
                    // last JobAdDetail passed in.
                    it.binding.applyButton.setOnClickListener(JobClickListener(5, it, detail))
                }
            }

            5 -> (source as JobFilterPresenter).run {
                // The list's element type is not checked by this cast; a wrong element fails only
                // when map reads it.
                val interests = payload as List<ProfessionalSubAreaInterest>
                (view() as JobFilterFragment?)?.let { fragment ->
                    fragment.binding.thirdInput.setTags(
                        interests.map {
                            // Each interest becomes one tag, in list order, with a remover bound
                            // to this fragment.
                            ColorTagItem(SubAreaTagItem(it, ProfessionalSubAreaRemover(fragment)))
                        }
                    )
                }
            }

            6 -> (source as RecommendedJobsPresenter).run {
                (view() as RecommendedJobsActivity).run {

                    // The event is tracked before the dialog is built and shown.
                    AnalyticsManager.track(Event.create("ct_More_Cities"))

                    with(JobPositionsDialog()) {
                        val args = Bundle()
                        // The payload must be Serializable; it travels to the dialog in its
                        // arguments under the key "JOB_ID".
                        args.putSerializable("JOB_ID", payload as Serializable)

                        showDialogFragment(this, args)
                    }
                }
            }

            7 -> (source as LocationSelectionPresenter).run {
                (view() as LocationSelectionActivity).run {
                    // view() is fetched again after this call, so search is made visible only once
                    // updateLocations has returned.
                    updateLocations(false, payload as List<com.melratra.app.feature.location.domain.Location>, DispatchCallback(17, this))
                }
                (view() as LocationSelectionActivity).setSearchVisible(true)
            }

            // The error is handed to ChatPresenter.handleError together with the presenter itself.
            8 -> ChatPresenter.handleError(source as ChatPresenter, payload as Throwable)
            // The step is set only when the view is attached.
            9 -> (source as OnBoardingPresenter).run {
                (view() as OnBoardingActivity?)?.onboardingStep = payload as OnboardingStep
            }

            10 -> (source as ConsentPresenter).run {
                // Loading is hidden before the content is written, and both steps are skipped when
                // the view is null.
                val response = payload as TermResponse
                (view() as PolicyActivity?)?.hideLoading()
                (view() as PolicyActivity?)?.let {
                    (it.getBinding() as app.databinding.ToolbarHtmlBinding).messageText.text = response.content
                }
            }

            11 -> (source as CreateAccessPresenter).run {
                val error = payload as ApiResponseError

                (view() as PersonalInformationFragment?)?.refreshHost()
                // The code is compared as a string: only "422" shows
                // register_initial_info_email_error, and any other value shows
                // register_personal_data_email_already_taken; refreshHost runs first in both
                // cases.
                if (error.error.code == "422") {
                    (view() as PersonalInformationFragment?)?.binding?.phoneInput?.showError(R.string.register_initial_info_email_error)
                } else {
                    (view() as PersonalInformationFragment?)?.binding?.phoneInput?.showError(R.string.register_personal_data_email_already_taken)
                }
            }

            12 -> (source as EducationPresenter).run {
                // A blank start date is stored as an empty string; any other value is parsed with
                // the pattern MM/yyyy and stored formatted as yyyy-MM-dd.
                val startDate = payload as String
                (view() as EducationFragment?)?.education?.setDateInitStr(startDate.let {
                    if (TextUtils2.isBlank(it)) "" else DateUtils.formatDate(DateUtils.parseDate(it, "MM/yyyy"), "yyyy-MM-dd")
                })
            }

            13 -> (source as ExperiencePresenter).run {
                // The payload is the raw Retrofit response, passed on with Transaction.ADD.
                sendExperience(Transaction.ADD, payload as retrofit2.Response<com.melratra.app.feature.user.domain.ExperienceResponse>)
            }

            else -> (source as InterestEditionPresenter).run {
                val data: SectionData
                val args: Bundle

                (view() as InterestSectionFragment).run {
                    // The SectionData marks an UPDATE of the INTEREST section and carries the
                    // Interest under the key "INTEREST"; the fragment's host activity must be a
                    // ProfileSectionEditActivity, or the cast throws.
                    data = SectionData()
                    args = Bundle()

                    args.putSerializable("INTEREST", payload as Interest)

                    data.transaction = Transaction.UPDATE
                    data.section = EditableSections.INTEREST
                    data.data = args

                    (requireActivity() as ProfileSectionEditActivity).applySectionData(data)
                }

                (view() as InterestSectionFragment).refreshHost()
            }
        }
    }

    /**
     * The argument t is ignored; the result is AuthState() evaluated with the AuthRepository
     * source as receiver.
     */
    override fun apply(t: Any): Any = (source as AuthRepository).run { AuthState() }

    // Loads the batch of events stored for the transport context (source is the event store).
    override fun execute(): Any? = (source as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).run {
        loadBatch(payload as com.google.android.datatransport.runtime.TransportContext)
    }
}
