/*
 * Shows one job ad's details in a fragment and passes the user's actions to a JobDetailPresenter.
 * onViewCreated binds the layout and copies the arguments (origin, job id list, job index,
 * suggestions) into the presenter. It then runs a session task, loads the analytics event flows
 * and calls checkPostApply so the presenter starts loading. The presenter fills the screen later
 * through showJobAd or updateJobDetail, and menu clicks, activity results and apply errors go back
 * to it as tasks run by runGuarded. The shown ad lives in jobAdDetail, which is saved and restored
 * with origin and the navigation flags, and sendApplyEvents fills analytics placeholders before
 * starting the apply.
 */
package app.competitiveness2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.job.presenter.CurriculumTask
import app.adapter.ErrorConsumerAdapter
import app.databinding.JobDetailsBinding
import app.competitiveness2.ActiveSessionAction
import app.job.presenter.AggregatedJobBinder
import app.job.presenter.BlockedCompanyAction
import app.job.presenter.ErrorBookmarkHandler
import app.job.presenter.ViewActionTask2
import app.job.presenter.JobApplyFragment
import app.job.presenter.JobDetailActionTask
import app.job.presenter.JobDetailPresenter
import app.job.presenter.JobDetailTask
import app.job.presenter.JobDetailViewAction
import app.job.presenter.ResumeSentConsumer
import app.job.presenter.SaveJobAction
import app.job.presenter.ScreenUpdateTask
import app.job.presenter.SuggestionsLoadedHandler
import app.competitiveness.CompetitivenessBinder
import app.help.popup.Duration
import app.callbacks.LambdaAdapter
import app.startup.StartupListeners
import app.base.CaseClickListener
import app.base.DispatchClickListener
import app.base.NavigationSource
import app.base.SnackbarAction
import app.base.SnackbarActionListener
import app.base.SnackbarHandler
import app.text.links.AnalyticsBundleMapper
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.profile.model.UserSession
import app.resume.ResumeSentNotifier

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.user.repository.UserRepository
import com.google.android.material.snackbar.Snackbar

/**
 * Subclasses can override showJobAd, getRecommendationsChannel, checkPostApply,
 * showMaxRecommendations and trackSendResumeStep; the layout id, menu handling, saved state and
 * several lifecycle hooks are final.
 */
open class JobDetailFragment : JobApplyFragment<JobDetailPresenter>() {

    companion object {
        /**
         * Job index used in onViewCreated instead of the JOB_INDEX argument when the fragment is
         * opened from a job search result.
         */
        const val defaultZero = 0

        @JvmStatic
        fun appendBullet(text: String, sb: StringBuilder) {
            // Writes one bullet line, so "Braille" becomes " - Braille\n"; showJobAd builds the
            // disabilities text from these lines.
            sb.append(" - ").append(text).append("\n")
        }
    }

    /**
     * Set in onViewCreated; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: JobDetailsBinding
    /**
     * Comes from the ORIGIN argument, defaulting to "search", and may be replaced by saved state;
     * "recommendation" picks the push channel, and trackJobAdEvent sends nothing while it is
     * empty.
     */
    var origin: String? = null
    /**
     * When true, showMessage uses an indefinite snackbar with an action instead of the base
     * message.
     */
    var fromDeeplink = false
    /**
     * When true, onViewCreated ignores JOB_INDEX and uses defaultZero.
     */
    var fromJobSearchResult = false

    /** The detail's presenter, as its tasks reach it. */
    val owner: JobDetailPresenter
        get() = presenter as JobDetailPresenter

    /** The job ad on screen; only read once one is shown. */
    val selectedJobAdDetail: JobAdDetail
        get() = jobAdDetail!!
    /**
     * Set by showJobAd; sendApplyEvents uses it to choose the analytics flow, startApply requires
     * it non-null, and showScreenDialog passes it to the dialog.
     */
    var screen: NavigationSource? = null
    /**
     * Only saved and restored in this class.
     */
    var newRegistrationEnabled = false

    /** Whether the user holds a charged (super) apply to use here (TalteVoAvailabilityHandler); else the super apply button offers one. */
    var isEnabled = false
    /**
     * Read once, when the fragment object is built, so a login after that is not seen here;
     * saveJob does nothing while it is false.
     */
    val featureEnabled = ServiceLocator.get(UserSession::class.java).isLogged
    /**
     * Cancelled in onDestroy so it does not keep ticking after the fragment is gone.
     */
    var countDownTimer: CountDownTimer? = null
    var restored = false
    /**
     * Loaded in onViewCreated from the KeyValueStore given by ServiceLocator, not from the
     * presenter's store.
     */
    var jobSuggestionEvents: JobSuggestionFlow? = null

    /** Told when the user's resume was sent from this detail; set by the screen that opened it. */
    var jobDetailListener: JobDetailListener? = null

    /** Shows the generic error message. */
    fun showDefaultError() = showMessage(getString(R.string.generic_error_message))

    /** Starts the apply for [detail] (see JobApplyFragment.apply); the channel and screen must be known by then. */
    fun startApply(detail: JobAdDetail, origin: String?, channel: RecommendationsChannel?, isTalteVo: Boolean,
                   isSuccessCheckoutTalteVo: Boolean, jobIndex: Int, screen: NavigationSource?) =
        apply(detail, origin, channel!!, isTalteVo, isSuccessCheckoutTalteVo, jobIndex, screen!!)

    /**
     * Final, so subclasses always get the same layout that onViewCreated binds as
     * JobDetailsBinding.
     */
    final override fun getLayoutResId(): Int = R.layout.fragment_job_detail
    override fun getTitle(): String = "Detalhes da vaga"

    /**
     * Only acts when the toolbar menu has a visible item; the item passed to let is not used, and
     * menu item 0 is changed directly.
     */
    fun setBookmarkUnchecked() {
        getBookmarkMenuItem()?.let {
            binding.toolbar.menu.getItem(0).setIcon(R.drawable.ic_bookmark_border)
            binding.toolbar.menu.getItem(0).isChecked = false
        }
    }

    /**
     * Mirrors setBookmarkUnchecked: the same visibility guard, with the full icon and checked
     * state.
     */
    fun setBookmarkChecked() {
        getBookmarkMenuItem()?.let {
            binding.toolbar.menu.getItem(0).setIcon(R.drawable.ic_bookmark_full)
            binding.toolbar.menu.getItem(0).isChecked = true
        }
    }

    /**
     * Fills every section from the detail and the header. Most sections are switched to VISIBLE
     * only when they have content; this method does not hide them in the other case.
     */
    open fun showJobAd(jobAdDetail: JobAdDetail, jobDetailHeader: JobDetailHeader, origin: NavigationSource?) {

        // Stored before anything else because selectedJobAdDetail, the menu, the apply path and
        // sendApplyEvents read these fields later.
        this.jobAdDetail = jobAdDetail
        this.screen = origin
        // Returns to the top so a newly shown ad in the same fragment starts at its header.
        binding.scrollView.scrollTo(0, 0)
        val ad = jobAdDetail.ad

        binding.contactName.text = jobDetailHeader.label
        // The privacy level decides the company texts. SUBSCRIBERS_ONLY also changes titleText,
        // and any other level leaves the earlier texts in place.
        when (jobDetailHeader.privacyLevel) {
            JobPrivacyLevelEnum.SUBSCRIBERS_ONLY -> {
                binding.benefitsSection.text = getString(R.string.title_job_search_unlogged)
                binding.companyLocation.setText(R.string.title_job_search_unlogged)
                binding.titleText.text = getString(R.string.go_to_apply)
            }
            JobPrivacyLevelEnum.HIRER_CONFIDENTIAL -> {
                binding.benefitsSection.text = getString(R.string.company_confidential)
                binding.companyLocation.text = getString(R.string.company_confidential)
            }
            JobPrivacyLevelEnum.PUBLIC_INFO -> {
                binding.benefitsSection.text = jobDetailHeader.description
                binding.companyLocation.text = jobDetailHeader.description
            }
            else -> {
            }
        }
        // Both views are shown whatever the privacy level, including the empty else branch.
        binding.benefitsSection.visibility = View.VISIBLE
        binding.companyLocation.visibility = View.VISIBLE

        // The count is the sum of quantity over all positions; positions of 2 and 3 give 5, the
        // plural form for 5 is chosen, and ": " is appended. positions is read with !!, so it must
        // not be null here.
        binding.jobTitle.text = "${
            resources.getQuantityString(R.plurals.jobAdPositions,
                ad.positions!!.sumBy { it.quantity }, ad.positions!!.sumBy { it.quantity })
        }: "
        // The underlined requirementsText link appears only when the ad has more than one
        // position.
        if (ad.positions != null && ad.positions!!.size > 1) {
            binding.requirementsText.visibility = View.VISIBLE
        } else {
            binding.requirementsText.visibility = View.GONE
        }
        // The location comes from the first position only, formatted as "city (state) " with a
        // trailing space.
        if (ad.positions != null && ad.positions!!.size > 0) {
            binding.companyCategory.text =
                String.format("%s (%s) ", ad.positions!![0].city, ad.positions!![0].state)
        }

        // The ad is converted to a job for the salary text. If the range text is empty but a range
        // key exists, the label is looked up from the key's string resource first.
        val job = JobRepository.toJob(ad)
        if ((job.faixaSalarial == null || job.faixaSalarial!!.isEmpty()) &&
            job.chaveFaixaSalarial != null && !job.chaveFaixaSalarial!!.isEmpty()) {
            job.faixaSalarial = getString(SalaryRangeUtils.getRangeLabelId(job.chaveFaixaSalarial!!))
        }
        // The negotiable-wages string is passed to getSalaryText together with the job.
        binding.salaryText.text = SalaryRangeUtils.getSalaryText(job, getString(R.string.wages_negotiable))

        // entryDate must be present and match yyyy-MM-dd, because both the value and the parse
        // result are read with !!; the number of days since that date is then shown.
        val date = DateUtils.parseDate(ad.entryDate!!, "yyyy-MM-dd")!!
        binding.publishedDate.setPublishedDays(DateUtils.daysBetween(date), false)

        // The description is the activities followed by a newline and the experiences, so "A" and
        // "B" give "A\nB"; with no activities the text starts with "\n".
        var text: String =
            if (!TextUtils2.isEmpty(ad.activities)) ad.activities!! else ""
        if (ad.requirements != null && !TextUtils2.isEmpty(ad.requirements!!.experiences)) {
            text += "\n" + ad.requirements!!.experiences
        }
        if (!TextUtils2.isEmpty(text)) {
            binding.descriptionSection.text = text
            binding.descriptionSection.visibility = View.VISIBLE
        }

        // Benefit names are joined with ", " and no trailing separator, so [VT, VR] gives "VT,
        // VR"; a null or empty list leaves the section untouched.
        val sb = StringBuilder()
        ad.benefits?.let {
            for (i in it.indices) {
                sb.append(it[i].name)
                if (i < it.size - 1) {
                    sb.append(", ")
                }
            }
        }
        if (sb.toString() != "") {
            binding.requirementsSection.text = sb.toString()
            binding.requirementsSection.visibility = View.VISIBLE
        }

        // The work period is shown only when it is not null or empty.
        if (!ad.period.isNullOrEmpty()) {
            binding.contactSection.text = ad.period
            binding.contactSection.visibility = View.VISIBLE
        }

        // Contracting model names are joined the same way as the benefits and shown in
        // locationSection.
        val contractingModels = ad.contractingModels
        val builder = StringBuilder()
        contractingModels?.let {
            for (i in it.indices) {
                builder.append(it[i].name)
                if (i < contractingModels.size - 1) {
                    builder.append(", ")
                }
            }
        }
        if (builder.toString() != "") {
            binding.locationSection.text = builder.toString()
            binding.locationSection.visibility = View.VISIBLE
        }

        val strBuilder = StringBuilder()

        // This block runs only when the disabilities type is non-empty. It writes an optional
        // description heading with a bullet and a blank line, then an offers heading with one
        // bullet for each enabled option. options is read with !!, so an ad with offers must also
        // carry options.
        if (ad.disabilities != null && !TextUtils2.isEmpty(ad.disabilities!!.type)) {
            binding.contactPhone.visibility = View.VISIBLE
            val disabilities = ad.disabilities!!
            if (!TextUtils2.isEmpty(disabilities.description)) {
                strBuilder.append(getText(R.string.job_ad_company_disabilities_requirements)).append("\n")
                appendBullet(disabilities.description!!, strBuilder)
                strBuilder.append("\n")
            }
            if (disabilities.hasOffers()) {
                strBuilder.append(getText(R.string.job_ad_company_disabilities_offers)).append("\n")
                if (disabilities.isAccessible) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_accessible) as String, strBuilder)
                }
                if (disabilities.options!!.isBraille) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_braille) as String, strBuilder)
                }
                if (disabilities.options!!.isAdaptedVehicle) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_adapted_vehicle) as String, strBuilder)
                }
                if (disabilities.options!!.isPublicTransport) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_public_transport) as String, strBuilder)
                }
                if (disabilities.options!!.isCompanionFriendly) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_companion_friendly) as String, strBuilder)
                }
                if (disabilities.options!!.isSignLanguage) {
                    appendBullet(getText(R.string.job_ad_company_disabilities_offers_sign_language) as String, strBuilder)
                }
            }

            // If nothing was written, the text is cleared and hidden, but the contactPhone header
            // stays visible.
            if (strBuilder.isNotEmpty()) {
                binding.disabilitiesText.text = strBuilder.toString()
                binding.disabilitiesText.visibility = View.VISIBLE
            } else {
                binding.disabilitiesText.text = ""
                binding.disabilitiesText.visibility = View.GONE
            }
        } else {
            // With no disabilities type, both dividers, the header and the text are hidden.
            binding.divider.visibility = View.GONE
            binding.separator.visibility = View.GONE
            binding.contactPhone.visibility = View.GONE
            binding.disabilitiesText.visibility = View.GONE
        }

        // Hirer description is read with a safe call, so a null hirer just skips the section.
        if (!ad.hirer?.description.isNullOrEmpty()) {
            binding.deadlineSection.text = ad.hirer?.description
            binding.deadlineSection.visibility = View.VISIBLE
        }

        // The listener is built with the current ad, so it is replaced each time an ad is shown.
        binding.requirementsText.setOnClickListener(CaseClickListener(2, this, ad))

        // This task runs only when the presenter's origin is "suggestion" or "recommendation".
        if ("suggestion" == presenter.origin || "recommendation" == presenter.origin) {
            presenter.runGuarded(ScreenUpdateTask(presenter, 3))
        }

        // A null isBookmarked counts as not saved.
        if (jobAdDetail.isBookmarked == true) {
            setBookmarkChecked()
        } else {
            setBookmarkUnchecked()
        }

        // The applied-on line appears only when a past apply has a non-empty date.
        val pastApplies = jobAdDetail.pastApplies
        if (pastApplies != null && !TextUtils2.isEmpty(pastApplies.applyDate)) {
            binding.contactEmail.text = getString(R.string.job_ad_applied_date,
                pastApplies.applyDate)
            binding.contactEmail.visibility = View.VISIBLE
        }

        // Competitiveness is bound only for non-aggregate ads that carry competitiveness data; the
        // callbacks get this fragment.
        if (jobAdDetail.exclusiveFeatures != null && jobAdDetail.exclusiveFeatures.competitiveness != null &&
            !jobAdDetail.ad.isAggregateJob) {
            val callbacks = CompetitivenessCallbacks(this)
            CompetitivenessBinder().bind(jobAdDetail.exclusiveFeatures.competitiveness, binding, callbacks)
        }

        // The strip colours go through Color.parseColor, which throws IllegalArgumentException for
        // a string it cannot parse. The footer is hidden when there is no strip.
        if (jobAdDetail.exclusiveFeatures != null && jobAdDetail.exclusiveFeatures!!.infoStrip != null) {
            val infoStrip = jobAdDetail.exclusiveFeatures!!.infoStrip
            binding.jobFooter.frameContainer.visibility = View.VISIBLE
            binding.jobFooter.titleText.text = infoStrip!!.text
            binding.jobFooter.titleText.setTextColor(Color.parseColor(infoStrip.textColor))
            binding.jobFooter.frameContainer.setBackgroundColor(Color.parseColor(infoStrip.backgroundColor))
        } else {
            binding.jobFooter.frameContainer.visibility = View.GONE
        }

        // For aggregated ads the badge text is replaced with the external wording. The status
        // container is only shown on a match and is not hidden otherwise.
        if (jobAdDetail.ad != null && jobAdDetail.exclusiveFeatures != null &&
            jobAdDetail.exclusiveFeatures.badgeCandidateScore != null) {
            if (jobAdDetail.ad.aggregatedJob != null && jobAdDetail.ad.aggregatedJob!!.isAggregatedJob != null &&
                jobAdDetail.ad.isAggregateJob) {
                binding.benefitsHtml.text =
                    getString(R.string.txt_badge_candidate_score_external)
            }
            if (jobAdDetail.exclusiveFeatures.badgeCandidateScore.match) {
                binding.statusContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun createPresenter(): JobDetailPresenter {
        return JobDetailPresenter()
    }

    /**
     * A null argument keeps the previous detail, but a task still runs with that null. Exclusive
     * handling needs a logged session, the new plan and isExclusive true. Any null makes it false,
     * so a logged user on the new plan whose isExclusive is null gets AggregatedJobBinder.
     */
    fun updateJobDetail(jobAdDetail: JobAdDetail?) {
        jobAdDetail?.let {
            this.jobAdDetail = it
        }
        val showExclusive = presenter.session.isLogged && presenter.session.isNewMelratraPlan &&
            (jobAdDetail?.exclusiveFeatures?.exclusiveJobs?.isExclusive) ?: false

        if (showExclusive) {
            presenter.runGuarded(JobDetailTask(presenter, jobAdDetail, 1))
        } else {
            presenter.runGuarded(AggregatedJobBinder(presenter, jobAdDetail, 1))
        }
    }

    /** The position of the shown job in the list it was opened from. */
    fun currentPosition(): Int = getCurrentJobIndex()

    /**
     * Returns 0 when there is no presenter; otherwise it returns the index the presenter got from
     * the arguments.
     */
    fun getCurrentJobIndex(): Int {
        val detailPresenter = presenter
        if (detailPresenter != null) {
            return detailPresenter.jobIndex
        }
        return 0
    }

    /**
     * On RESULT_OK the resume-sent handling runs first, and then the request-code branch runs on
     * the same intent. Result -99 carries apply errors; any other result is ignored.
     */
    final override fun onActivityResult(requestCode: Int, result: Int, intent: Intent?) {
        super.onActivityResult(requestCode, result, intent)

        if (result == Activity.RESULT_OK) {
            intent?.let {
                // Each RESUME_SENT result subscribes a new consumer. The listener is told and the
                // host goes back only when a listener is set.
                if (it.getBooleanExtra("RESUME_SENT", false)) {
                    ServiceLocator.get(ResumeSentNotifier::class.java).subscribe(ResumeSentConsumer(presenter))
                    val listener = jobDetailListener
                    if (listener != null) {
                        listener.onResumeSent()
                        if (hostActivity != null) {
                            hostActivity!!.onBackPressed()
                        }
                    }
                }
                // For 300, apply events are sent as a turbo apply, with the checkout flag from the
                // intent. For 635, success is shown only if the job was applied, and jobAdDetail
                // must be set.
                when (requestCode) {
                    300 -> {
                        val isSubscriptionSuccess =
                            it.getBooleanExtra("CHECKOUT_SUCCESS", false)
                        sendApplyEvents(jobAdDetail, true, isSubscriptionSuccess)
                    }
                    635 -> {
                        if (it.getBooleanExtra("WAS_JOB_APPLIED", false)) {
                            showApplySuccess(jobAdDetail!!, false)
                        }
                    }
                }
            }
        } else if (result == -99) {
            // With no intent, the generic error is shown. Otherwise a blocked company takes
            // priority. The message task runs only when both title and message are present, and
            // everything else falls back to JobDetailViewAction.
            if (intent == null) {
                showDefaultError()
            } else {
                val isBlocked = intent.getBooleanExtra("APPLY_BLOCKED_COMPANY_ERROR", false)
                val title = intent.getStringExtra("APPLY_ERROR_TITLE")
                val msg = intent.getStringExtra("APPLY_ERROR_MESSAGE")

                if (isBlocked) {
                    presenter.runGuarded(BlockedCompanyAction(presenter, 0))
                } else if (title != null && msg != null) {
                    presenter.runGuarded(CurriculumTask(3, presenter, msg))
                } else {
                    presenter.runGuarded(JobDetailViewAction(presenter, 1))
                }
            }
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_job_detail, menu)
        // The bookmark shows whether the job on screen is saved, whenever the menu is built.
        if (jobAdDetail?.isBookmarked == true) menu.findItem(R.id.action_save_job).setIcon(R.drawable.ic_bookmark_full).isChecked = true
        // Unlogged users never see the save item, whatever the bookmark state.
        if (ServiceLocator.get(UserSession::class.java).isUnlogged) {
            menu.findItem(R.id.action_save_job).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The timer is cancelled after super.onDestroy, so a running countdown does not call back into
     * a destroyed fragment.
     */
    final override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * A checked save item runs JobDetailViewAction and an unchecked one runs SaveJobAction; share
     * runs JobDetailActionTask. Every item returns true without calling super.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.action_save_job -> {
                if (item.isChecked) {
                    presenter.runGuarded(JobDetailViewAction(presenter, 0))
                } else {
                    presenter.runGuarded(SaveJobAction(presenter, 0))
                }
            }
            R.id.action_share_job -> {
                presenter.runGuarded(JobDetailActionTask(presenter, 0))
            }
        }
        return true
    }

    /**
     * hasVisibleItems is true if any item is visible, so item 0 is returned even when only another
     * item is visible.
     */
    fun getBookmarkMenuItem(): MenuItem? {
        if (binding.toolbar.menu != null && binding.toolbar.menu.hasVisibleItems()) {
            return binding.toolbar.menu.getItem(0)
        }
        return null
    }

    /**
     * "recommendation" maps to the push channel; any other origin, including null, maps to job
     * search. The result is never null here, which startApply needs.
     */
    open fun getRecommendationsChannel(): RecommendationsChannel? {
        return if ("recommendation" == origin) {
            RecommendationsChannel.APP_PUSH_NOTIFICATION
        } else RecommendationsChannel.APP_JOB_SEARCH
    }

    /**
     * Loads in post-apply mode only when the IS_POST_APPLY argument is true; missing arguments
     * count as false.
     */
    open fun checkPostApply() {
        presenter.load(arguments?.getBoolean("IS_POST_APPLY") == true)
    }

    /**
     * Requires a host activity; a null screen is stored as null under SCREEN.
     */
    fun showScreenDialog() {
        val activity = hostActivity!!
        val screen = screen
        val bundle = Bundle()
        bundle.putSerializable("SCREEN", screen)
        val dialog = ExclusiveJobsDialog()
        dialog.arguments = bundle
        activity.showDialogFragment(dialog, null)
    }

    /**
     * The save event is tracked before any check, even if nothing is saved. Saving needs the
     * construction-time login flag and an ad. The server calls run only for a user who is not
     * unlogged, but the icon is set to saved in both cases.
     */
    fun saveJob() {
        val jobAd = jobAdDetail!!.ad
        trackJobAdEvent(Event.create("ct_Save_Job"), jobAd)
        if (jobAd != null && featureEnabled) {
            val jobId = jobAd.id
            if (!presenter.session.isUnlogged) {
                presenter.runGuarded(JobDetailActionTask(presenter, 1))
                val userRepository = ServiceLocator.get(UserRepository::class.java)
                // Fetches with the ad id and the user id; results go to SuggestionsLoadedHandler
                // and errors to ErrorBookmarkHandler.
                presenter.subscribeMaybe(userRepository.fetchSavedSearches(jobId,
                    presenter.session.getUser().id),
                    LambdaAdapter(9, SuggestionsLoadedHandler(presenter)),
                    ErrorConsumerAdapter(9, ErrorBookmarkHandler(presenter)))
            }
            binding.toolbar.menu.getItem(0).setIcon(R.drawable.ic_bookmark_full)
            binding.toolbar.menu.getItem(0).isChecked = true
        }
    }

    /**
     * Builds a snackbar with empty text and a transparent background, anchored to the bottom
     * container. Tapping the snackbar runs the dismiss action, while the rollback button runs
     * retryAction. It is registered with the activity before it is shown.
     */
    fun showDiscardedSnackbar(retryAction: SnackbarHandler) {
        val anchorId = binding.bottomContainer.id
        val text = getString(R.string.job_ad_suggestion_discarded_message)
        val activity = hostActivity!!
        val rootView = view!!
        val dismissAction = SnackbarAction(1)
        val snackbar = Snackbar.make(rootView, "", Duration.LONG.length)
        val backgroundColor = ContextCompat.getColor(rootView.context, R.color.transparent)
        val snackbarLayout = snackbar.view
        snackbarLayout.setBackgroundColor(backgroundColor)
        snackbar.setAnchorView(anchorId)
        snackbarLayout.setOnClickListener(SnackbarActionListener(1, dismissAction, snackbar))
        activity.registerSnackbar(snackbar)
        // The default snackbar text is replaced by a custom layout with a rollback button
        val group: ViewGroup = snackbarLayout as Snackbar.SnackbarLayout
        val customView = (activity.getSystemService("layout_inflater") as LayoutInflater)
            .inflate(R.layout.view_snackbar_pos_skip, null)
        val messageView = customView.findViewById<TextView>(R.id.tv_message)
        customView.findViewById<AppCompatButton>(R.id.btn_rollback)
            .setOnClickListener(SnackbarActionListener(1, retryAction, snackbar))
        messageView.text = text
        // Index 0 puts the custom view first in the layout, ahead of the default text view, whose
        // text is empty.
        group.addView(customView, 0)
        // 8000 ms overrides the Duration.LONG length given to make.
        snackbar.duration = 8000
        snackbar.show()
    }

    /**
     * Swaps the detail for the empty page: the scroll view and location container are hidden, and
     * the back-to-search button gets a listener bound to this fragment.
     */
    open fun showMaxRecommendations() {
        binding.jobInfo.emptyTextTitle.setText(R.string.job_ad_recommendation_max_title)
        binding.scrollView.visibility = View.GONE
        binding.locationContainer.visibility = View.GONE
        binding.jobInfo.emptyPage.visibility = View.VISIBLE
        binding.jobInfo.backToSearch.setText(R.string.job_ad_recommendation_max_back_to_search)
        binding.jobInfo.backToSearch.setOnClickListener(JobDetailClickListener(this, 0))
    }

    /**
     * Tracks the resume step using jobAdDetail, but applies with the detail argument, so both must
     * be non-null. Only SEARCH and SUGGESTION send the configured event; other screens go straight
     * to startApply.
     */
    fun sendApplyEvents(detail: JobAdDetail?, turboApply: Boolean, checkoutSuccess: Boolean) {
        trackSendResumeStep(this.jobAdDetail!!)
        val jobDetail = this.jobAdDetail!!
        val screen = this.screen
        var jobType = "convertida"
        // Fill the placeholders of the configured apply button event before sending it
        if (screen == NavigationSource.SEARCH) {
            // Placeholders are replaced in a copy of the configured map, and a key whose value is
            // null becomes "". For tipo_vaga, an aggregated ad gives "agregador". An ad with no
            // apply URL gives "ats" or "interna", and otherwise "convertida" stays, so "tipo %s"
            // on a plain ATS ad gives "tipo ats".
            val applyButton = presenter.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.applyButton
            if (applyButton != null) {
                val params = applyButton.toMutableMap()
                if (applyButton.containsKey("envio-turbo")) {
                    params["envio-turbo"] = params["envio-turbo"]?.replace("%b", turboApply.toString()) ?: ""
                }
                if (applyButton.containsKey("vaga_id")) {
                    // A null ad or id turns the placeholder into the text "null".
                    params["vaga_id"] = params["vaga_id"]?.replace("%d", jobDetail.ad?.id.toString()) ?: ""
                }
                if (applyButton.containsKey("tipo_vaga")) {
                    val ad = jobDetail.ad
                    if (ad != null) {
                        val atsType = if (ad.isAts) "ats" else "interna"
                        if (ad.aggregatedJob?.isAggregatedJob == true) {
                            jobType = "agregador"
                        } else if (ad.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                            jobType = atsType
                        }
                    } else {
                        jobType = "interna"
                    }
                    params["tipo_vaga"] = params["tipo_vaga"]?.replace("%s", jobType) ?: ""
                }
                if (applyButton.containsKey("vaga_bloqueada")) {
                    val exclusiveFeatures = jobDetail.exclusiveFeatures
                    if (exclusiveFeatures != null) {
                        // The job counts as blocked when an info strip exists. With no exclusive
                        // features the key keeps its unreplaced "%b".
                        val blocked = if (exclusiveFeatures.infoStrip != null) "true" else "false"
                        params["vaga_bloqueada"] = params["vaga_bloqueada"]?.replace("%b", blocked) ?: ""
                    }
                }
                if (applyButton.containsKey("vaga_questionario")) {
                    val ad = jobDetail.ad
                    if (ad != null) {
                        val hasQuestions = if (!ad.questions.isNullOrEmpty()) "true" else "false"
                        params["vaga_questionario"] = params["vaga_questionario"]?.replace("%b", hasQuestions) ?: ""
                    }
                }
                // Always "true" in this flow.
                if (applyButton.containsKey("vaga_expandida")) {
                    params["vaga_expandida"] = params["vaga_expandida"]?.replace("%b", "true") ?: ""
                }
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(params))
            }
        } else if (screen == NavigationSource.SUGGESTION) {
            // Same placeholder rules as the SEARCH branch, read from the suggestion flow.
            val applyButton =
                presenter.jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.applyButton
            if (applyButton != null) {
                val params = applyButton.toMutableMap()
                if (applyButton.containsKey("envio-turbo")) {
                    params["envio-turbo"] = params["envio-turbo"]?.replace("%b", turboApply.toString()) ?: ""
                }
                if (applyButton.containsKey("vaga_id")) {
                    params["vaga_id"] = params["vaga_id"]?.replace("%d", jobDetail.ad?.id.toString()) ?: ""
                }
                if (applyButton.containsKey("tipo_vaga")) {
                    val ad = jobDetail.ad
                    if (ad != null) {
                        val atsType = if (ad.isAts) "ats" else "interna"
                        if (ad.aggregatedJob?.isAggregatedJob == true) {
                            jobType = "agregador"
                        } else if (ad.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                            jobType = atsType
                        }
                    } else {
                        jobType = "interna"
                    }
                    params["tipo_vaga"] = params["tipo_vaga"]?.replace("%s", jobType) ?: ""
                }
                if (applyButton.containsKey("vaga_bloqueada")) {
                    val exclusiveFeatures = jobDetail.exclusiveFeatures
                    if (exclusiveFeatures != null) {
                        val blocked = if (exclusiveFeatures.infoStrip != null) "true" else "false"
                        params["vaga_bloqueada"] = params["vaga_bloqueada"]?.replace("%b", blocked) ?: ""
                    }
                }
                if (applyButton.containsKey("vaga_questionario")) {
                    val ad = jobDetail.ad
                    if (ad != null) {
                        val hasQuestions = if (!ad.questions.isNullOrEmpty()) "true" else "false"
                        params["vaga_questionario"] = params["vaga_questionario"]?.replace("%b", hasQuestions) ?: ""
                    }
                }
                if (applyButton.containsKey("vaga_expandida")) {
                    params["vaga_expandida"] = params["vaga_expandida"]?.replace("%b", "true") ?: ""
                }
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(params))
            }
        }
        // startApply throws if detail or screen is null.
        startApply(detail!!, origin, getRecommendationsChannel(), turboApply, checkoutSuccess,
            presenter.jobIndex, this.screen)
    }

    /**
     * The repository event is always sent. The GA4 event depends on the presenter view's screen,
     * checked against JOB_DETAIL rather than the SEARCH value that sendApplyEvents uses.
     */
    fun trackBlockedJobClick(eventFB: String, actionGA: String, labelGA: String) {
        presenter.eventsRepository.value.trackEvents(eventFB, actionGA, labelGA, presenter.mvpView)
        if (presenter.mvpView?.screen == NavigationSource.JOB_DETAIL) {
            val jobBlockedP2Btn = presenter.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.jobBlockedP2Btn
            if (jobBlockedP2Btn != null) {
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(jobBlockedP2Btn))
            }
        } else if (presenter.mvpView?.screen == NavigationSource.SUGGESTION) {
            val jobBlockedP2Btn =
                presenter.jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.jobBlockedP2Btn
            if (jobBlockedP2Btn != null) {
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(jobBlockedP2Btn))
            }
        }
    }

    /**
     * Sent only when origin is non-empty and the ad has an id; ad is read with !!, so a null ad
     * throws once origin is set.
     */
    fun trackJobAdEvent(event: Event, ad: JobAd?) {
        if (!TextUtils2.isEmpty(origin) && ad!!.id != null) {
            AnalyticsManager.track(event.addLongProperty("jobAdId", ad.id!!).addStringProperty("origin", origin!!))
        }
    }

    /**
     * questions is read with !!, so an ad with an id must carry a question list; the flag is true
     * when that list is non-empty.
     */
    open fun trackSendResumeStep(detail: JobAdDetail) {
        if (detail.ad != null && detail.ad.id != null) {
            val event = Event.create("ct_Send_Resume_step1").addLongProperty("jobAdId", detail.ad.id!!)
                .addStringProperty("ORIGIN", "Job_Detail_Page")
            val questions = detail.ad.questions!!
            AnalyticsManager.track(event.addBooleanProperty("questions", !questions.isEmpty()))
        }
    }

    /**
     * These keys are read back in onViewStateRestored; the detail is stored as Serializable.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("ORIGIN", origin)
        outState.putBoolean("IS_FROM_DEEPLINK", fromDeeplink)
        outState.putBoolean("NEW_REGISTRATION_ENABLED", newRegistrationEnabled)
        outState.putBoolean("IS_FROM_JOB_SEARCH_RESULT", fromJobSearchResult)
        outState.putSerializable("JOB_AD_DETAIL", jobAdDetail)
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: the binding and toolbar come first, then arguments fill the fields and the
     * presenter, and the load runs only after all of that is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that was already created, so binding is usable from here on.
        binding = DataBindingUtil.bind<JobDetailsBinding>(view)!!
        binding.toolbar.title = ""
        if (hostActivity != null) {
            hostActivity!!.delegate.setSupportActionBar(binding.toolbar)
            if (hostActivity!!.supportActionBar != null) {
                hostActivity!!.supportActionBar!!.setDisplayShowTitleEnabled(false)
                hostActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        }
        setHasOptionsMenu(true)
        arguments?.let {

            // A missing ORIGIN becomes "search".
            origin = if (it.getString("ORIGIN") == null) {
                "search"
            } else {
                it.getString("ORIGIN")
            }

            fromDeeplink = it.getBoolean("IS_FROM_DEEPLINK")
            // An opening that already reports a sent resume subscribes the same consumer as
            // onActivityResult.
            if (it.getBoolean("RESUME_SENT", false)) {
                ServiceLocator.get(ResumeSentNotifier::class.java).subscribe(ResumeSentConsumer(presenter))
            }
        }
        binding.requirementsText.paintFlags =
            binding.requirementsText.paintFlags or (Paint.UNDERLINE_TEXT_FLAG)

        fromJobSearchResult =
            arguments != null && arguments!!.getBoolean("IS_FROM_JOB_SEARCH_RESULT")
        // arguments and JOB_IDS are required here (both read with !!). JOB_INDEX defaults to 0
        // when absent, and EXPANDED_JOBS and SUGGESTIONS may be null.
        val jobIdList = arguments!!.getSerializable("JOB_IDS") as ArrayList<Int?>?
        val expandedJobs = arguments!!.getSerializable("EXPANDED_JOBS") as ArrayList<JobAd?>?
        val suggestions = arguments!!.getSerializable("SUGGESTIONS") as ArrayList<Int?>?
        val jobIndex = if (fromJobSearchResult) defaultZero else arguments!!.getInt("JOB_INDEX")
        presenter.origin = origin
        presenter.jobIds = jobIdList!!.toMutableList()
        presenter.expandedJobs = expandedJobs
        presenter.suggestions = suggestions?.toMutableList()
        presenter.jobIndex = jobIndex

        // An inactive session runs ViewActionTask2; any other session runs ActiveSessionAction.
        if (ServiceLocator.get(UserSession::class.java).isInactive) {
            presenter.runGuarded(ViewActionTask2(presenter, 0))
        } else {
            presenter.runGuarded(ActiveSessionAction(presenter, 0))
        }
        // The presenter reads both flows from its own store, while jobSuggestionEvents comes from
        // the ServiceLocator store under the same key; checkPostApply then starts the load.
        val keyValueStore = presenter.keyValueStore
        presenter.jobDetailFlow = keyValueStore.get("job_details_events") as JobDetailFlow?
        presenter.jobSuggestionFlow = keyValueStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
        jobSuggestionEvents =
            ServiceLocator.get(KeyValueStore::class.java).get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
        checkPostApply()
    }

    /**
     * Runs after onViewCreated, so a saved ORIGIN, even a null one, replaces the argument value
     * and its "search" default. The saved detail is used only when none is set yet.
     */
    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            origin = savedInstanceState.getString("ORIGIN")
            fromDeeplink = savedInstanceState.getBoolean("IS_FROM_DEEPLINK")
            newRegistrationEnabled = savedInstanceState.getBoolean(
                "NEW_REGISTRATION_ENABLED")
            fromJobSearchResult = savedInstanceState.getBoolean("IS_FROM_JOB_SEARCH_RESULT")
            if (jobAdDetail == null && savedInstanceState.getSerializable("JOB_AD_DETAIL") != null) {
                jobAdDetail = savedInstanceState.getSerializable("JOB_AD_DETAIL") as JobAdDetail?
            }
        }
    }

    /**
     * A deeplink opening needs a host activity and shows an indefinite snackbar whose action comes
     * from StartupListeners; otherwise the base message is used.
     */
    final override fun showMessage(message: String) {
        if (fromDeeplink) {
            val activity = hostActivity!!
            activity.showSnackbarWithAction(
                message,
                Duration.INDEFINITE,
                StartupListeners(2, activity))
        } else {
            super.showMessage(message)
        }
    }
}
