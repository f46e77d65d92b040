/*
 * Runs the job application form. onCreate reads the job ad and the super apply flags from saved
 * state, or else from the launching intent, then sets up the toolbar, the question list and the
 * submit buttons. In super apply mode it requests the highlight texts and swaps in a different
 * layout. When a job ad is present, the presenter gets it and loads the user's resumes, and the
 * public methods below update the form once that data arrives. Submission checks the answers and
 * hands a form to the presenter's applyUseCase. The screen ends through finishWithSuccess or
 * finishWithError, and onSaveInstanceState writes the same keys that onCreate reads.
 */
package com.melratra.app.feature.job.view

import app.job.presenter.JobApplyViewAction
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.audit.PermissionReason
import app.base.BaseActivity2
import app.base.JobClickListener
import app.base.NavigationSource
import br.com.melratra.app.vagas.empregos.R
import app.callbacks.ConsumerDispatcher
import app.callbacks.ScopedHandler
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ScreenClickRouter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.ApplyForm
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.job.domain.ZentaLixForm
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.user.domain.Curriculum
import app.databinding.RoleSearchBinding
import app.text.links.gone
import app.text.links.visible
import app.home.menu.ConsumerAdapter
import listeners.NoteTextWatcher
import app.di.ServiceLocator
import app.job.presenter.JobApplyErrorHandler
import app.job.presenter.BlockedCompanyErrorHandler
import app.job.presenter.ErrorHandler2
import app.job.presenter.JobApplyPresenter
import app.job.presenter.ResumeListHandler
import app.job.presenter.SubmitErrorHandler
import app.job.presenter.SubmitSuccessHandler
import app.job.presenter.TalteVoDetailHandler2
import app.jobad.questions.QuestionsAdapter
import repositories.SuperApplyRepository
import toolbar.ToolbarUtils

class JobApplyActivity : BaseActivity2<JobApplyPresenter>() {
    /**
     * Job being applied for. It stays null when neither the saved state nor the intent carried
     * JOB_AD_DETAIL, and then onCreate never starts loading resumes.
     */
    var jobAdDetail: JobAdDetail? = null
    var origin: String? = null
    /**
     * Read from IS_SUPER_APPLY. It decides which submit button, texts and layout are shown, and it
     * is passed on to submitApply.
     */
    private var isTalteVo: Boolean = false
    private var screen: NavigationSource? = null
    lateinit var questionAdapter: QuestionsAdapter
    /**
     * Resume sent with the application. While it is null, submitApplication returns without
     * submitting anything.
     */
    var curriculum: Curriculum? = null
    var trackingChannel: RecommendationsChannel? = null
    private var checkoutTalteVoSuccess: Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_job_apply
    lateinit var binding9: RoleSearchBinding

    override fun createPresenter() = JobApplyPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class holds the binding untyped, and this cast fails if the layout's binding is
        // not RoleSearchBinding.
        binding9 = binding as RoleSearchBinding
        hideKeyboardFromBinding()

        // Saved state takes priority over the intent. After recreation the intent's extras are
        // ignored, so every key read below must also be written in onSaveInstanceState.
        var args = savedInstanceState
        if (args == null && intent != null) {
            args = intent.extras
        }
        if (args != null) {
            jobAdDetail = args.getSerializable("JOB_AD_DETAIL") as JobAdDetail?
            isTalteVo = args.getBoolean("IS_SUPER_APPLY", false)
            checkoutTalteVoSuccess = args.getBoolean("SUCCESS_CHECKOUT_SUPER_APPLY", false)
            origin = args.getString("ORIGIN")
            trackingChannel = args.getSerializable("TRACKING_CHANNEL") as RecommendationsChannel?
            screen = args.getSerializable("screen") as NavigationSource?
        }

        ToolbarUtils.setup(this, binding9.toolbar)
        // The back arrow is tinted white before it becomes the home-as-up indicator; a missing
        // drawable is passed on untinted as null.
        val homeAsUpIndicator = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)
        val tintColor = ResourcesCompat.getColor(resources, R.color.white, null)
        if (homeAsUpIndicator != null) {
            DrawableCompat.setTint(homeAsUpIndicator, tintColor)
        }
        supportActionBar?.run {
            setHomeAsUpIndicator(homeAsUpIndicator)
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        // The OR keeps the view's existing paint flags and only adds the underline.
        binding9.viewCurriculum.paintFlags = binding9.viewCurriculum.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val recyclerView = binding9.jobAdApplyQuestions
        recyclerView.layoutManager = LinearLayoutManager(this)
        questionAdapter = QuestionsAdapter()
        recyclerView.adapter = questionAdapter

        // The result is null when the ad or its question list is missing and false for an empty
        // list, so JobClickListener receives three possible states.
        val hasQuestions = jobAdDetail?.ad?.questions?.let {
            it.isNotEmpty()
        }
        binding9.jobAdApplySubmit.setOnClickListener(ClickDispatcher2(7, this))
        binding9.jobAdTalteVoSubmit.setOnClickListener(ScreenClickRouter(9, this))
        binding9.viewCurriculum.setOnClickListener(JobClickListener(4, this, hasQuestions))

        // Super apply swaps the regular submit button and resume link for the super apply button,
        // title and layout, and starts the highlight text request.
        if (isTalteVo) {
            val applyPresenter = presenter
            applyPresenter.observe(
                ServiceLocator.get(SuperApplyRepository::class.java).getHighlightDetail(),
                ConsumerAdapter(4, TalteVoDetailHandler2(applyPresenter)),
                ConsumerDispatcher(6, ErrorHandler2(applyPresenter))
            )

            binding9.talteVoTitle.visible()
            binding9.talteVoLayout.visible()
            binding9.jobAdTalteVoSubmit.visible()
            binding9.jobAdApplySubmit.gone()
            binding9.viewCurriculum.gone()
            binding9.layoutDescriptionJob.visible()
            binding9.hintText.text = jobAdDetail?.ad?.title
            // Comparing with == true treats a missing hirer or flag as not confidential, so the
            // hirer's name is shown, even when it is null.
            val isConfidentialHirer = jobAdDetail?.ad?.hirer?.isConfidential == true
            binding9.salaryLabel.text = if (isConfidentialHirer) getString(R.string.company_confidential) else jobAdDetail?.ad?.hirer?.name
            // Same rule for the salary: only an explicit confidential flag replaces the range with
            // the negotiable text.
            val isConfidentialSalary = jobAdDetail?.ad?.salary?.isConfidential == true
            binding9.countLabel.text = if (isConfidentialSalary) getString(R.string.wages_negotiable) else jobAdDetail?.ad?.salary?.rangeDescription
            binding9.queryEdit.addTextChangedListener(NoteTextWatcher(this))
        }
        if (checkoutTalteVoSuccess) binding9.successCheckoutTalteVo.visible()
        val detail = jobAdDetail
        // The presenter receives the detail before the resume request, because submitApplication
        // later reads it from the presenter with !!.
        if (detail != null) {
            val applyPresenter = presenter
            // The loading shown here is hidden again by hideShowSivHighlightWithRetry once the
            // resumes arrive.
            applyPresenter.view?.showLoading()
            applyPresenter.jobAdDetail = detail
            applyPresenter.observeResult(
                applyPresenter.userRepository.getResumes(PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER),
                ScopedHandler(4, ResumeListHandler(applyPresenter)),
                ConsumerAdapter(3, JobApplyErrorHandler(applyPresenter))
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request 594 needs RESULT_OK and a data intent. A missing or null CURRICULUM leaves
            // the current curriculum unchanged.
            594 == requestCode && resultCode == Activity.RESULT_OK && data != null -> {
                val selectedCurriculum = data.getSerializableExtra("CURRICULUM") as Curriculum?
                if (selectedCurriculum == null) return

                // resumeId must be non-null, because !! throws otherwise; the presenter's jobId is
                // set from the resume id.
                presenter.jobId = selectedCurriculum.resumeId!!.toLong()
                curriculum = selectedCurriculum
                binding9.searchInput.setProfileName(selectedCurriculum.profileName)
                AnalyticsManager.track(Event.create("ct_Change_Resume_when_Sending").addLongProperty("curriculumId", selectedCurriculum.resumeId!!.toLong()))
                curriculum = selectedCurriculum
                val profileName = selectedCurriculum.profileName
                binding9.searchInput.setProfileName(profileName)
            }
            // Request 635 closes the screen as a success on RESULT_OK, whatever the data intent
            // holds.
            635 == requestCode && Activity.RESULT_OK == resultCode -> finishWithSuccess()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones onCreate reads, so a recreated activity restores the same ad,
        // flags, origin, channel and screen.
        outState.putSerializable("JOB_AD_DETAIL", this.jobAdDetail)
        outState.putSerializable("IS_SUPER_APPLY", isTalteVo)
        outState.putSerializable("SUCCESS_CHECKOUT_SUPER_APPLY", this.checkoutTalteVoSuccess)
        outState.putString("ORIGIN", this.origin)
        outState.putSerializable("TRACKING_CHANNEL", this.trackingChannel)
        outState.putSerializable("screen", this.screen)
        super.onSaveInstanceState(outState)
    }

    override fun getToolbarTitle() = "Apply da vaga"

    /**
     * The caller receives RESULT_OK with the ad, both super apply flags and APPLY_SEARCHED_SUCCESS
     * set to true.
     */
    fun finishWithSuccess() {
        val data = Intent()
        data.putExtra("JOB_AD_DETAIL", this.jobAdDetail)
        data.putExtra("IS_SUPER_APPLY", isTalteVo)
        data.putExtra("SUCCESS_CHECKOUT_SUPER_APPLY", checkoutTalteVoSuccess)
        data.putExtra("APPLY_SEARCHED_SUCCESS", true)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun finishWithError(errorTitle: String?, errorMessage: String?) {
        val data = Intent()
        data.putExtra("APPLY_ERROR_TITLE", errorTitle)
        data.putExtra("APPLY_ERROR_MESSAGE", errorMessage)
        // -99 is a custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so
        // the caller can tell an error result by the code alone.
        setResult(-99, data)
        finish()
    }

    fun submitApplication(zentaLixForm: ZentaLixForm?) {
        questionAdapter.notifyDataSetChanged()
        // Stays true only while no question reports an error
        var error = true
        // The scan stops at the first question whose hasError is true. For example, with three
        // questions where the second has an error, error becomes false and the method returns
        // before submitting.
        val it = questionAdapter.questions.iterator()
        while (true) {
            if (!it.hasNext()) break
            if (!it.next().hasError()) continue
            error = false
            break
        }

        if (!error) return
        val applyPresenter = presenter
        val questions = questionAdapter.questions
        val selectedCurriculum = curriculum
        // If no screen was passed, SEARCH is sent.
        val selectedScreen = screen ?: NavigationSource.SEARCH
        // Without a selected resume, nothing is submitted and no message is shown.
        if (selectedCurriculum != null) {
            val applyForm = ApplyForm(questions, selectedCurriculum, zentaLixForm)
            applyPresenter.onView(JobApplyViewAction(applyPresenter, 9))
            // jobAdDetail!! throws if onCreate never had a job ad, because only then does the
            // presenter receive one.
            applyPresenter.applyUseCase.submitApply(
                selectedCurriculum,
                ApplyInfo(applyPresenter.jobAdDetail!!, origin, applyForm, trackingChannel),
                isTalteVo,
                selectedScreen,
                SubmitSuccessHandler(applyPresenter),
                SubmitErrorHandler(applyPresenter),
                BlockedCompanyErrorHandler(applyPresenter)
            )
        }
    }

    companion object {
        /**
         * Shared constant; nothing in this class reads it.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    /** The resumes arrived: the loading gives way to the form. */
    fun hideShowSivHighlightWithRetry() = hideLoading()

    /** With a single resume there is nothing to choose, so the "change resume" link is hidden. */
    fun startCurriculum() {
        binding9.viewCurriculum.visibility = android.view.View.GONE
    }

    /** Selects the user's default (or first) resume for the apply; the input's chevron offers the others. */
    fun handleResumeList(selectedCv: Curriculum, resumes: com.melratra.app.feature.user.domain.ResumeListInfo) =
        app.job.presenter.JobApplyActionRunnable(presenter, selectedCv, resumes, 0).run()

    /** Shows the job's questions to answer before applying; without questions the list stays hidden. */
    fun tryToShowQuestion(questions: List<com.melratra.app.feature.job.domain.JobAdQuestion>) {
        questionAdapter.questions = questions
        questionAdapter.notifyDataSetChanged()
        // With no questions the list is hidden entirely instead of being shown empty.
        binding9.jobAdApplyQuestions.visibility = if (questions.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** The user has no resume to send: the screen closes saying so. */
    fun startOpportunity() = finishWithError(null, getString(R.string.apply_error_no_cv))

    /** Shows the super apply's texts on the form: title, explanation and the send button's label. */
    fun showTalteVoHighlightDetail(detail: com.melratra.app.feature.job.domain.TalteVoHighlightDetail) {
        binding9.talteVoTitle.text = detail.questionary.talteVo
        // The subtitle is looked up by id, not through the binding, and the safe call skips it
        // when no such view exists in the layout.
        findViewById<android.widget.TextView>(R.id.subTitleTalteVo)?.text = detail.questionary.talteVoText
        binding9.jobAdTalteVoSubmit.text = detail.questionary.btnSendTalteVo
    }
}
