/*
 * Shows job search results for a filter taken from the fragment arguments and sends each card
 * action to JobSearchPresenter. onViewCreated reads the filter and the saved flag, fills the
 * header, builds the adapter with one callback per card action, and then calls reloadSearch for
 * the first page. JobSearchScrollListener asks for later pages, and showResults passes each batch
 * to the adapter. onActivityResult handles results from child screens, such as request code 37687
 * from sorting and 19028 from job detail, by updating cards or the sort order. The user session
 * and the key-value store are fetched lazily from ServiceLocator.
 */
package app.competitiveness2

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.apply.PostApplyController
import app.databinding.ApplyScreenBinding
import app.base.BaseActivity
import app.base.NavigationSource
import app.base.ScreenModalFragment
import app.bff.ScheduledCancellationBanner
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.competitiveness2.SearchPositionsAction
import app.suspension.SuspensionDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.image.request.TextUtils2
import app.image.request.nunitoBold
import app.jobs.adapters.JobSearchAdapter
import app.job.presenter.ApplyCallbacks
import app.job.presenter.BookmarkActionRunnable
import app.job.presenter.BookmarkErrorHandler
import app.job.presenter.BookmarkResponseHandler
import app.competitiveness2.FastApplyTask
import app.job.presenter.FetchErrorHandler
import app.job.presenter.JobAdTask
import app.job.presenter.JobApplyFragment
import app.job.presenter.JobSearchPresenter
import app.job.presenter.TalteVoActionRunnable
import app.job.presenter.TalteVoResponseHandler
import app.di.ServiceLocator
import app.network.ScreenActions
import app.profile.model.UserPlan
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.taltevo.TalteVoRepository
import app.text.links.gone
import app.text.links.invisible
import app.text.links.toBundle2
import app.text.links.visible
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.feature.job.domain.toJobAdDetail
import com.melratra.app.feature.job.repository.SavedSearchRepository
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity
import com.melratra.app.feature.search.off.SearchUnauthenticatedActivity
import com.melratra.app.feature.user.repository.UserRepository

class JobSearchFragment : JobApplyFragment<Any>() {
    lateinit var binding: ApplyScreenBinding
    lateinit var jobSearchAdapter: JobSearchAdapter
    /**
     * Set only when the arguments hold a filter. onViewCreated reads it right after that check, so
     * the filter must be present before the view is created.
     */
    lateinit var jobSearchFilter: JobSearchFilter
    /**
     * The job last chosen for applying. Later activity results for apply success (635) and
     * checkout success read it again.
     */
    var selectedJobAdDetail: JobAdDetail? = null
    /**
     * Analytics template read from the store under SEARCH_EVENTS. When it is null, the
     * apply-button analytics are skipped and the apply still starts.
     */
    private var searchEvents: SearchJobFlow? = null
    /**
     * True when the arguments mark the search as saved or after showSearchSaved. It decides which
     * star and label the save control shows.
     */
    private var searchSaved: Boolean = false

    /**
     * The session is resolved from ServiceLocator on first use, not when the fragment is
     * constructed.
     */
    private val sessionProvider = lazy(SessionProvider)

    private val storageProvider = lazy(StorageProvider)

    private val session: UserSession by sessionProvider

    /** Starts the apply for a search result (see JobApplyFragment.startSearchApply). */
    fun startSearchApply(jobAdDetail: JobAdDetail, channel: RecommendationsChannel, isTalteVo: Boolean,
                         isSuccessCheckoutTalteVo: Boolean, screen: NavigationSource) =
        JobApplyFragment.startSearchApply(this, jobAdDetail, channel, isTalteVo, isSuccessCheckoutTalteVo, screen)

    /** Applies to a search result, as its apply button does. */
    fun applyJob(detail: JobAdDetail?, position: Int) {
        // Stored even when null, so later apply-result handling never uses a previously selected
        // job.
        selectedJobAdDetail = detail
        // Starts a plain search apply. Both flags are false because this is neither a TalteVo
        // apply nor a restart after checkout.
        detail?.let { startSearchApply(it, RecommendationsChannel.APP_JOB_SEARCH, false, false, NavigationSource.SEARCH) }
    }

    /** Sends a logged-out user to sign up, keeping the job to apply to afterwards. */
    fun redirectToLogin(detail: JobAdDetail?, screen: NavigationSource) {
        // A null detail opens nothing.
        detail?.let { openRegister(it, screen) }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_job_search

    override fun createPresenter() = JobSearchPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an Intent there are no extras to read, so even a RESULT_OK is ignored.
        if (data == null) return
        // Checked apart from the request-code chain below, so a sent resume triggers the
        // post-apply fetch and can also reach one of the branches.
        if (data.getBooleanExtra("RESUME_SENT", false)) {
            val source = data.getSerializableExtra("screen") as NavigationSource
            val searchPresenter = presenter as JobSearchPresenter
            // Post-apply callbacks are bound to the presenter and to the screen the apply came
            // from.
            ServiceLocator.get(PostApplyController::class.java).fetch(ApplyCallbacks(searchPresenter, source))
            // dismissAllowingStateLoss does not throw if the result arrives after the fragment's
            // state has been saved.
            dialog?.dismissAllowingStateLoss()
        }
        // Result of openSortSelection, which launches with 37687. This branch needs result code 1,
        // not RESULT_OK.
        if (requestCode == 37687 && resultCode == 1 && data.extras != null) {
            val selectedOrder =
                data.extras!!.getSerializable("KEY_JOB_SEARCH_ORDER_SELECTION_SELECTED_ORDER") as? JobSearchOrder
            // The old results are cleared first so the reload under the new order does not appear
            // after them.
            jobSearchAdapter.jobs.clear()
            jobSearchAdapter.notifyDataSetChanged()
            (presenter as JobSearchPresenter).orderBy = selectedOrder
            (presenter as JobSearchPresenter).storageProvider.value.put(selectedOrder, "JOB_SEARCH_SORT")
            reloadSearch()
        } else if (requestCode == 19028 && resultCode == Activity.RESULT_OK) {
            // Result of openJobDetail (19028). A missing position defaults to -1, and getOrNull
            // turns an out-of-range position into null.
            val position = data.getIntExtra("JOB_AD_POSITION", -1)
            val targetJobAd = jobSearchAdapter.jobs.getOrNull(position)
            // If the card can't be found, the job is treated as not aggregated.
            val isAggregatedJob = targetJobAd?.job?.aggregatedJob?.isAggregatedJob ?: false
            if (position != -1) {
                // A card is marked applied only for a non-aggregated job. Otherwise it is only
                // marked as seen and redrawn.
                if (data.getBooleanExtra("WAS_JOB_APPLIED", false) && !isAggregatedJob) {
                    jobSearchAdapter.markApplied(
                        position,
                        data.getBooleanExtra("IS_SUPER_APPLY", false)
                    )
                } else {
                    jobSearchAdapter.jobs.getOrNull(position)?.job?.isVisualized = true
                    jobSearchAdapter.notifyItemChanged(position)
                }
                (binding.jobSearchList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                    position,
                    30
                )
            }
        } else if (data.getBooleanExtra("APPLY_SEARCHED_SUCCESS", false) && requestCode == 635) {
            val isTalteVo = data.getBooleanExtra("IS_SUPER_APPLY", false)
            selectedJobAdDetail?.let { showApplySuccess(it, isTalteVo) }
        } else if (data.getBooleanExtra("CHECKOUT_SUCCESS", false) && resultCode == Activity.RESULT_OK) {
            selectedJobAdDetail?.let {
                startSearchApply(
                    it,
                    RecommendationsChannel.APP_JOB_SEARCH,
                    true,
                    true,
                    NavigationSource.SEARCH
                )
            }
        }
    }

    /**
     * Inflates through data binding. attachToRoot is false because the fragment framework adds the
     * returned view to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ApplyScreenBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_job_search,
                container,
                false
            )
        this.binding = binding
        return binding.root
    }

    /**
     * Cancels the adapter's countdown timers so they stop running after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The adapter exists only after onViewCreated, so a fragment destroyed before that has no
        // timers to cancel.
        if (::jobSearchAdapter.isInitialized)
            for (countDownTimer in jobSearchAdapter.countdownTimers) {
                countDownTimer.cancel()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity.setStatusBarColor(R.color.blue_800, true)
        // Reads the analytics template that the apply-button callback fills in later.
        searchEvents = storageProvider.value.get("SEARCH_EVENTS") as SearchJobFlow?
        if (!session.isLogged) {
            binding.jobSearchSave.gone()
        }

        val typeface = nunitoBold
        binding.footerView.typeface = typeface
        binding.emptyView.typeface = typeface
        binding.actionButton.typeface = typeface
        if (arguments != null) {
            if (arguments?.getSerializable("JobFilterFragment.DATA_SEARCH_FILTER") != null) {
                jobSearchFilter =
                    requireArguments().getSerializable("JobFilterFragment.DATA_SEARCH_FILTER") as JobSearchFilter
            }
            searchSaved = requireArguments().getBoolean("JobFilterFragment.DATA_SEARCH_FILTER_SAVED", false)
        }

        // Formats the salary range from the filter, falling back to the "indifferent" text for a
        // range without a salary.
        val salaryRangeFormatted =
            SalaryRangeUtils.getFormattedRange(
                jobSearchFilter.salary,
                getString(R.string.formatted_salary_range),
                getString(R.string.indifferent_salary)
            )
        binding.helperView.text = salaryRangeFormatted

        // A blank role shows the "no roles selected" label instead of empty text.
        if (TextUtils2.isBlank(jobSearchFilter.role)) {
            binding.labelView.setText(R.string.job_search_no_roles_selected)

        } else {
            binding.labelView.text = jobSearchFilter.role
        }

        // `isEmpty() != false` is true for both a null and an empty list. For example, 3 cities
        // pick the plural form for a quantity of 3.
        if (jobSearchFilter.locations?.isEmpty() != false) {
            binding.titleView.setText(R.string.job_search_no_cities_selected)
        } else {
            jobSearchFilter.locations?.let {
                val citiesCount = it.size
                val locationText = resources.getQuantityString(
                    R.plurals.job_search_cities_selected,
                    citiesCount,
                    citiesCount
                )
                binding.titleView.text = locationText
            }
        }
        // Sets the flag under SHOW_SEARCH_BANNER_CONTENT to true each time the view is created.
        storageProvider.value.put(true, "SHOW_SEARCH_BANNER_CONTENT")
        // The callbacks are passed by position, so their order must match the JobSearchAdapter
        // constructor parameters.
        jobSearchAdapter = JobSearchAdapter(
            requireActivity() as BaseActivity,
            { jobs ->
                val searchPresenter = presenter as JobSearchPresenter
                // Hands the adapter's job list to the presenter as a SearchPositionsAction run on
                // the view.
                searchPresenter.runOnView(SearchPositionsAction(8, searchPresenter, jobs))
            },
            { expandedJobAd, position ->
                val searchPresenter = presenter as JobSearchPresenter
                // Card click: logged-out users get the logged-out event, and others get the card
                // event with the job id. For example, id 42 gives "clique:card-vaga-42".
                if (searchPresenter.session.isUnlogged) {
                    searchPresenter.trackEvent(
                        "app_PLATAFORMA_busca-deslogada",
                        "busca-deslogada_busca-de-vagas",
                        "clique:detalhes-da-vaga"
                    )
                } else if (expandedJobAd != null) {
                    searchPresenter.trackEvent(
                        "btn_ResultBusca_CardVaga",
                        "busca_resultado-da-busca",
                        String.format("clique:card-vaga-%s", expandedJobAd.job.id)
                    )
                }
                // The detail screen opens only for a non-null card, for logged-in and logged-out
                // users alike.
                if (expandedJobAd != null) {
                    searchPresenter.runOnView(JobAdTask(searchPresenter, expandedJobAd, position))
                }
            },
            { expandedJobAd, position ->
                val searchPresenter = presenter as JobSearchPresenter
                // Fast apply is tracked and run only for a non-null card.
                if (expandedJobAd != null) {
                    searchPresenter.trackEvent(
                        "btn_ResultBusca_Candidate",
                        "busca_resultado-da-busca",
                        String.format("clique:candidate-se-em-breve-%s", expandedJobAd.job.id)
                    )
                    searchPresenter.runOnView(FastApplyTask(searchPresenter, expandedJobAd, position))
                }
            },
            { expandedJobAd ->
                val detail = expandedJobAd.toJobAdDetail()
                selectedJobAdDetail = detail
                // Fills the placeholders in each template entry that is present. The `?: ""` turns
                // a null template value into an empty string.
                searchEvents?.screens?.searchJobEvent?.elements?.applyButton?.let { applyButton ->
                    val jobCardAnalyticsMap = applyButton.toMutableMap()
                    if (applyButton.containsKey("envio-turbo")) {
                        // If the detail is null, the safe call yields null and the placeholder
                        // becomes the text "null".
                        jobCardAnalyticsMap["envio-turbo"] = jobCardAnalyticsMap["envio-turbo"]?.replace(
                            "%b",
                            (detail?.hasTalteVo()).toString(),
                            false
                        ) ?: ""
                    }
                    if (applyButton.containsKey("vaga_id")) {
                        // For example, an ad id of 42 turns "%d" into "42". A null id gives
                        // "null".
                        jobCardAnalyticsMap["vaga_id"] = jobCardAnalyticsMap["vaga_id"]?.replace(
                            "%d",
                            detail?.ad?.id.toString(),
                            false
                        ) ?: ""
                    }
                    // The later checks override "ats". An ATS job that is aggregated reports
                    // "agregador", and one with a non-empty applyUrl reports "convertida".
                    if (applyButton.containsKey("tipo_vaga")) {
                        // Job type reported to analytics: internal, ATS, aggregated or converted
                        var jobType = "interna"
                        detail?.ad?.let { jobAd ->
                            if (jobAd.isAts) {
                                jobType = "ats"
                            }
                            if (jobAd.aggregatedJob?.isAggregatedJob == true) {
                                jobType = "agregador"
                            } else if (!jobAd.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                                jobType = "convertida"
                            }
                        }
                        jobCardAnalyticsMap["tipo_vaga"] = jobCardAnalyticsMap["tipo_vaga"]?.replace(
                            "%s",
                            jobType,
                            false
                        ) ?: ""
                    }
                    // Filled only when the detail and its exclusiveFeatures exist. Otherwise the
                    // "%b" placeholder stays in the value.
                    if (applyButton.containsKey("vaga_bloqueada") && detail != null) {
                        detail.exclusiveFeatures?.let { exclusiveFeatures ->
                            val blocked = if (exclusiveFeatures.infoStrip != null) "true" else "false"
                            jobCardAnalyticsMap["vaga_bloqueada"] = jobCardAnalyticsMap["vaga_bloqueada"]?.replace(
                                "%b",
                                blocked,
                                false
                            ) ?: ""
                        }
                    }
                    // A null or empty question list reports "false".
                    if (applyButton.containsKey("vaga_questionario") && detail != null) {
                        detail.ad?.let { jobAd ->
                            val hasQuestions = if (jobAd.questions.isNullOrEmpty()) "false" else "true"
                            jobCardAnalyticsMap["vaga_questionario"] = jobCardAnalyticsMap["vaga_questionario"]?.replace(
                                "%b",
                                hasQuestions,
                                false
                            ) ?: ""
                        }
                    }
                    // Always reported as "true" on this path.
                    if (applyButton.containsKey("vaga_expandida")) {
                        jobCardAnalyticsMap["vaga_expandida"] = jobCardAnalyticsMap["vaga_expandida"]?.replace(
                            "%b",
                            "true",
                            false
                        ) ?: ""
                    }
                    val jobCardAnalytics =
                        jobCardAnalyticsMap.toBundle2()
                    AnalyticsManager.trackNewGA4Events(jobCardAnalytics)
                }
                // The apply starts after the analytics, whether or not a template was found.
                selectedJobAdDetail?.let {
                    startSearchApply(
                        it,
                        RecommendationsChannel.APP_JOB_SEARCH,
                        false,
                        false,
                        NavigationSource.SEARCH
                    )
                }

            },
            { expandedJobAd ->
                val detail = expandedJobAd.toJobAdDetail()
                selectedJobAdDetail = detail
                // Only details with TalteVo go further. Aggregate jobs skip the load of super
                // applies.
                if (detail != null && detail.hasTalteVo()) {
                    val isAggregateJob = detail.ad?.isAggregateJob
                    if (!isAggregateJob!!) {
                        val searchPresenter = presenter as JobSearchPresenter
                        // The view action runs first. Then the stream of super applies is
                        // subscribed, with responses going to TalteVoResponseHandler and errors to
                        // FetchErrorHandler.
                        searchPresenter.runOnView(TalteVoActionRunnable(0, searchPresenter))
                        searchPresenter.subscribeStream(
                            ServiceLocator.get(TalteVoRepository::class.java).loadSuperApplies(),
                            ConsumerDispatcher(11, TalteVoResponseHandler(searchPresenter)),
                            ConsumerDispatcher(11, FetchErrorHandler(searchPresenter))
                        )
                    }
                }

            },
            {
                // The exclusive-jobs dialog is told it was opened from search.
                val exclusiveJobsDialog = ExclusiveJobsDialog()
                exclusiveJobsDialog.arguments = Bundle().apply {
                    putSerializable("SCREEN", NavigationSource.SEARCH)
                }
                hostActivity.showDialogFragment(exclusiveJobsDialog, null)

            },
            {
                val dialog =
                    EasyApplyBottomSheet()
                // Not cancelable, so back presses and outside touches don't close the sheet.
                dialog.isCancelable = false
                hostActivity.showDialogFragment(dialog, null)
            },
            { banner -> navigateToCanceledSubscriptionScreen(banner) },
            { showSubscriptionCancellationModal() },
            { expandedJobAd, positiveText, negativeText ->
                hostActivity.showDialogFragment(
                    OnSuccessAction(
                        ExpandedJobActions(10, this, expandedJobAd),
                        positiveText,
                        negativeText,
                        NavigationSource.SEARCH
                    ),
                    null
                )
            },
            { expandedJobAd, position ->
                val detail = expandedJobAd.toJobAdDetail()
                // The card's apply button either applies or sends a logged-out user to sign up.
                if (session.isLogged) {
                    applyJob(detail, position)
                } else {
                    redirectToLogin(detail, NavigationSource.SEARCH)
                }
            }
        )
        binding.jobSearchList.adapter = jobSearchAdapter
        val layoutManager =
            LinearLayoutManager(context)
        binding.jobSearchList.layoutManager = layoutManager
        // The scroll listener loads further pages as the user nears the end of the list.
        binding.jobSearchList
            .addOnScrollListener(JobSearchScrollListener(layoutManager, this))

        // The icon is wrapped and tinted white with SRC_ATOP, then used as the divider's
        // background.
        val backWrapped = DrawableCompat.wrap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!)
        backWrapped.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.divider.background = backWrapped
        // A null outline provider removes the app bar's elevation shadow.
        binding.appBar.outlineProvider = null

        binding.overlayLayout.setOnClickListener(ClickDispatcher(13, this))

        binding.sectionContainer.setOnClickListener(ScreenClicks(8, this))

        // With the unauthenticated search host and no login, the save control is made invisible,
        // which keeps its space. It is also made unclickable.
        if (hostActivity is SearchUnauthenticatedActivity && session.isUnlogged) {
            binding.jobSearchSave.invisible()
            binding.jobSearchSave.isClickable = false
        } else {
            binding.jobSearchSave.setOnClickListener(
                ClickDispatcher2(12, this)
            )
        }


        // The search shows as unsaved only if the arguments don't mark it saved and the saved
        // searches don't contain an equal filter.
        if (!searchSaved &&
            !ServiceLocator.get(SavedSearchRepository::class.java).loadSearches().contains(jobSearchFilter)
        ) {
            binding.counterView.setText(R.string.job_search_save_search)
            binding.iconView.setImageResource(R.drawable.ic_star_hollow_white)

        } else {
            showSearchSaved()

        }
        binding.actionButton.setOnClickListener(ScreenClickRouter(12, this))
        if (jobSearchFilter.hasFilterPpd()) {
            binding.jobSearchPpdIcon.visible()
        } else {
            binding.jobSearchPpdIcon.gone()
        }

        if (session.isUnlogged) {
            (presenter as JobSearchPresenter).trackEvent(
                "ct_Busca-Deslogada_Busca",
                "",
                "")
        }
        // Loads the first page (page 0, second argument false) once the adapter is in place.
        reloadSearch()
    }

    /**
     * Each call replaces the subtitle with the generic error text and swaps the list for the
     * header container.
     */
    override fun hideProgress() {
        binding.subtitleView.text = getString(R.string.generic_error_message)
        binding.headerContainer.visibility = View.VISIBLE
        binding.jobSearchList.visibility = View.GONE
    }

    override fun getTitle(): String {
        return "Busca resultado"
    }

    /**
     * Also flips searchSaved, so the fragment's state matches the star it now shows.
     */
    fun showSearchSaved() {
        searchSaved = true
        binding.counterView.setText(R.string.job_search_saved_search)
        binding.iconView.setImageResource(R.drawable.ic_star_full_yellow)
    }

    /**
     * Tracking needs a user, but the sort screen opens either way. The current order is passed so
     * that screen knows the last choice.
     */
    fun openSortSelection() {
        if (session.user != null
        ) {
            AnalyticsManager
                .track(
                    Event.create(
                        "ct_Job_Search_Sort_Button_Click"
                    )
                )


        }

        // Its result returns to onActivityResult under 37687.
        startActivityWithFlags(
            JobSearchOrderSelectionActivity::class.java,
            37687,
            Bundle().apply {
                putSerializable(
                    "KEY_JOB_SEARCH_ORDER_SELECTION_LAST_ORDER",
                    (presenter as JobSearchPresenter).orderBy
                )
            }
        )
    }

    /**
     * Requests page 0 with the second argument false. It does not clear the adapter, so callers
     * that need an empty list clear it first.
     */
    fun reloadSearch() {
        (presenter as JobSearchPresenter).loadJobs(jobSearchFilter, false, 0)
    }

    /**
     * Does nothing for a card without an ad.
     */
    fun saveJobAd(jobAd: ExpandedJobAd) {
        jobAd.toJobAdDetail().ad?.let { ad ->
            val event = Event.create(
                "ct_Save_Job"
            )
            // The event is tracked only when the ad has an id.
            ad.id?.let { id ->
                AnalyticsManager
                    .track(
                        event.addLongProperty(
                            "jobAdId",
                            id
                        )
                    )
            }

            // Saving requires a login, checked on both this fragment's session and the
            // presenter's.
            if (session.isLogged) {
                val searchPresenter = presenter as JobSearchPresenter
                val jobAdId = ad.id
                if (!searchPresenter.session.isUnlogged) {
                    // The view action runs before the save request is subscribed.
                    // BookmarkResponseHandler handles the response and BookmarkErrorHandler
                    // handles failures.
                    searchPresenter.runOnView(BookmarkActionRunnable(0, searchPresenter))
                    searchPresenter.subscribe(
                        ServiceLocator.get(UserRepository::class.java)
                            .saveJob(jobAdId, searchPresenter.session.user.id),
                        ConsumerAdapter(12, BookmarkResponseHandler(searchPresenter)),
                        ScreenActions(13, BookmarkErrorHandler(searchPresenter))
                    )
                }
            }
        }
    }

    /**
     * Tracks the open, fills the job-card analytics template, then opens JobActivity for this
     * single job. The result returns under 19028.
     */
    fun openJobDetail(expandedJobAd: ExpandedJobAd, index: Int) {
        val jobId = expandedJobAd.job.id
        AnalyticsManager.track(Event.create("ct_JobAd_Detail_Search").addLongProperty("jobAdId", jobId))
        (storageProvider.value.get("job_details_events") as JobDetailFlow?)
            ?.screensJobDetail?.jobDetail?.elements?.jobCard?.let { jobCard ->
                val jobCardAnalyticsMap = jobCard.toMutableMap()
                if (jobCard.containsKey("vaga_id")) {
                    jobCardAnalyticsMap["vaga_id"] = jobCardAnalyticsMap["vaga_id"]?.replace(
                        "%d",
                        expandedJobAd.job.id.toString(),
                        false
                    ) ?: ""
                }
                // As with the apply button, the blocked flag is filled only when exclusiveFeatures
                // exists.
                if (jobCard.containsKey("vaga_bloqueada")) {
                    expandedJobAd.exclusiveFeatures?.let { exclusiveFeatures ->
                        val blocked = if (exclusiveFeatures.infoStrip != null) "true" else "false"
                        jobCardAnalyticsMap["vaga_bloqueada"] = jobCardAnalyticsMap["vaga_bloqueada"]?.replace(
                            "%b",
                            blocked,
                            false
                        ) ?: ""
                    }
                }
                AnalyticsManager.trackNewGA4Events(jobCardAnalyticsMap.toBundle2())
            }
        // JobActivity gets one-element lists holding only this job, along with its index in the
        // results.
        val expandedJobs = ArrayList<ExpandedJobAd>()
        expandedJobs.add(expandedJobAd)
        val jobIds = ArrayList<Long>()
        jobIds.add(expandedJobAd.job.id)
        startActivityWithFlags(
            JobActivity::class.java,
            19028,
            Bundle().apply {
                putSerializable("JOB_IDS", jobIds)
                putSerializable("EXPANDED_JOBS", ArrayList(expandedJobs))
                putSerializable("ORIGIN", "search")
                putSerializable("JOB_INDEX", index)
                putBoolean("IS_FROM_JOB_SEARCH_RESULT", true)
            }
        )
    }

    /**
     * The empty state shows only when the adapter and the new batch are both empty. An empty later
     * page keeps the existing list.
     */
    fun showResults(
        results: ArrayList<ExpandedJobAd>,
        expanded: Boolean
    ) {
        if (jobSearchAdapter.jobs.isEmpty() && results.isEmpty()) {
            binding.jobAdEmptyStateContainer.visible()
            binding.jobSearchList.gone()
        } else {
            binding.jobAdEmptyStateContainer.gone()
            binding.jobSearchList.visible()
            // prepareData is posted to the list and runs in a later main-thread message, not
            // within this call.
            binding.jobSearchList.post {
                jobSearchAdapter.prepareData(results, expanded)
            }
        }
        // Free-plan users get the modal on every call, which means once per loaded batch.
        if (session.plan == UserPlan.FREE
        ) {
            val screenModal = ScreenModalFragment()
            screenModal.arguments = Bundle().apply {
                putSerializable("SCREEN", NavigationSource.SEARCH)
                putString("EVENTS", "modal-time-resultado_busca")
            }
            hostActivity.showModal(screenModal)

        }

    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the result API requires.
     */
    private val scheduledCancellationLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.keepProcessing) {
            reloadSearch()

        }

    }

    private fun navigateToCanceledSubscriptionScreen(bannerInfo: ScheduledCancellationBanner?) {
        // A null banner sends a null dialogContent. searchBanner tells the screen it was opened
        // from search.
        scheduledCancellationLauncher.launch(
            Intent(
                requireContext(),
                ScheduledCancellationActivity::class.java
            ).apply {
                putExtra("dialogContent", bannerInfo?.actionPage)
                putExtra("searchBanner", true)
            }
        )
    }

    private fun showSubscriptionCancellationModal() {
        hostActivity?.showDialogFragment(SuspensionDialogFragment(), null)

    }

}
