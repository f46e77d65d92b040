/*
 * Builds the home screen from a view model state flow and its nested child fragments.
 * onViewCreated wires the click handlers, forwards any stored job deeplink, opens the plans screen
 * when the host intent asks for it, and starts observing the view model. Each state then shows,
 * hides or attaches containers; a Success state attaches suggestion, resume, banner and
 * last-search child fragments. Several of those children are given this fragment as their
 * listener, so they call back into refreshLastSearch, observeSuggestions, observeHiringProcess and
 * onActivityResumeLoaded. fragmentTags records the load state of each attached child, keyed by
 * class name or by a fixed label.
 */
package app.benefits

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.NavigationSource
import app.base.ScreenModalFragment
import app.bff.Campaign
import app.bff.Communication
import app.bff.HiringProcess
import app.bff.ScheduledCancellationBanner
import app.bff.MelriLor
import app.bff.Upgrade
import app.bff.User2
import app.cancellation.ui.ScheduledCancellationBannerFragment
import app.callback2.Callback
import app.callback2.LastSearchRefresher
import app.callback2.SuggestionsObserver
import app.competitiveness2.CustomMessageDialog
import app.databinding.HomeContentBinding
import app.deeplink.DeeplinkHelper
import app.di.ServiceLocator
import app.dialogs.DialogButtonsStyle
import app.home.menu.HomeFragmentViewModel
import app.home.menu.HomePresenter
import app.home.menu.HomeState
import app.image.request.PhotoLoadCallback
import app.image.request.PhotoLoader
import app.image.request.TextUtils2
import app.persistence.PersistenceLayer
import app.profile.model.UserPlan
import app.suspension.SuspensionDialogFragment
import app.melrilor.MelriLorFragment
import app.text.links.gone
import app.text.links.visible
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.InstanaManager
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.ProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import br.com.melratra.app.vagas.empregos.R

class HomeFragment : BaseFragment<Any>(),
    LastSearchRefresher,
    SuggestionsObserver,
    Callback {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeContentBinding
    /**
     * Each child-fragment field below is assigned only when its content is attached, so reading
     * one before then throws.
     */
    private lateinit var upgradePlanInfoFragment: UpgradePlanInfoFragment
    private lateinit var rocketBannerFragment: BenefitsBannerFragment
    private lateinit var marketingBannerFragment: BannerMarketingFragment
    private lateinit var scheduledCancellationBannerFragment: ScheduledCancellationBannerFragment
    private lateinit var melriLorFragment: MelriLorFragment
    private lateinit var jobSuggestionFragment: JobSuggestionFragment
    private lateinit var lastSearchFragment: LastSearchFragment
    private lateinit var activityResumeFragment: ResumeFragment
    private lateinit var savedSearchFragment: SavedSearchHomeFragment
    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * Keys are either a child's class name or a fixed label such as "LastSearchFragment"; a later
     * attach of the same kind overwrites the earlier entry.
     */
    private val fragmentTags: MutableMap<String, LoadState> = HashMap()
    /**
     * Resolved eagerly when the fragment is constructed, unlike eventsRepository, so
     * ServiceLocator must already hold a PersistenceLayer at that point.
     */
    private val persistenceLayer: PersistenceLayer = ServiceLocator.get(PersistenceLayer::class.java)
    /**
     * LazyThreadSafetyMode.NONE makes the first access unsynchronized, so the view model is meant
     * to be resolved from the main thread only.
     */
    private val viewModel: HomeFragmentViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun createPresenter(): Any = HomePresenter()

    /**
     * Results from a cancelled activity are ignored entirely; the rest are routed either to the
     * 535 request branch or to the live-search branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            // The cards are hidden only when the returning intent carries JOB_SUGGESTION_CHANGED
            // set to true; a missing extra defaults to false and nothing changes.
            if (requestCode == 535 && data != null) {
                if (data.getBooleanExtra("JOB_SUGGESTION_CHANGED", false)) {
                    // o cartão de lastSearch e de UserEmpty serão ocultados
                    dismissLoading()
                    gone(binding.homeEmptyResume.homeWithoutResumeContainer)
                    gone(binding.homeLastSearch.homeLastContainer)
                }
            } else if (LiveSearchActivity.isSearchRequestCode(requestCode) &&
                (
                    LiveSearchActivity.isSearchResultCode(resultCode) ||
                        LiveSearchActivity.isCustomResultCode(resultCode)
                    )
            ) {
                // A null label skips the search. Otherwise the label becomes the first argument of
                // a filter whose list arguments are all empty.
                LiveSearchActivity.getSearchResultLabel(data)?.run {
                    val filter = JobSearchFilter(
                        this,
                        ArrayList(),
                        null,
                        true,
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                    )
                    // The cast requires the host to be a HomeActivity; any other host throws
                    // ClassCastException here.
                    val activity = baseActivity
                    (activity as HomeActivity).showJobSearch(true, filter)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (presenter as HomePresenter?)?.showBanners()
        InstanaManager.view("Inicio")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (presenter as HomePresenter?)?.run {
            // Inside run, this is the presenter, so the event goes through the presenter's
            // eventsRepository rather than this fragment's lazy one.
            this.eventsRepository.trackEvents(
                "load_Home",
                null, screenName,
            )
        }

        // The container must declare a LayoutTransition in its layout; without one,
        // layoutTransition is null and this line throws.
        binding.linearContainer.layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
        binding.footerSection.footerContainer.setOnClickListener {
            // The footer container and the icon open the same benefits page but log different
            // labels, so the two clicks can be told apart.
            baseActivity?.openBrowser(Data.BENEFITS_URL, "Página de benefícios - Referral clicado")
        }

        binding.footerSection.footerButton.setOnClickListener {
            onClickApplyLink()
        }

        binding.iconView.setOnClickListener {
            baseActivity.openBrowser(Data.BENEFITS_URL, "JobAd -Referral Cupom")
        }

        baseActivity.run {
            val context = this

            // The stored job id is turned into a view intent on the app's own scheme and cleared
            // right after, so it is opened once rather than on every view creation.
            DeeplinkHelper.lastDeeplink?.let {
                val jobAdUrl =
                    "${getString(R.string.app_scheme)}://jobboard.example/vagas/$it"
                val i = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(jobAdUrl) }
                context.startActivity(i)
                DeeplinkHelper.lastDeeplink = null
            }
        }
        binding.homeEmptyResume.homeWithoutResumeContainer.setOnClickListener {
            onClickApplyLink()
        }

        // init runs before any of the view model's flows are observed below.
        viewModel.init()

        val isDeeplinkPurchaseOpen =
            activity?.intent?.hasExtra("WANT_HIGHLIGHT") == true
        // A missing WANT_HIGHLIGHT extra and an extra set to false both give false; only an extra
        // set to true opens the plans screen.
        val wantHighlight = if (isDeeplinkPurchaseOpen) {
            activity?.intent?.extras?.getBoolean("WANT_HIGHLIGHT", false) ?: false
        } else {
            false
        }
        if (wantHighlight) {
            showPlanPurchase(NavigationSource.HOME)
            // The extra is removed from the activity intent, which outlives this view, so
            // recreating the view does not open the plans screen again.
            activity?.intent?.removeExtra("WANT_HIGHLIGHT")
        }

        // The flow is collected on Dispatchers.IO, but LiveData delivers each value to the
        // observer on the main thread, tied to the view lifecycle.
        viewModel.showPurchaseRetrySuccess.asLiveData(Dispatchers.IO)
            .observe(viewLifecycleOwner) { showRetryDialog ->
                if (showRetryDialog) {
                    // getString needs an attached context, so the dialog is built only while the
                    // fragment is added to an activity.
                    if (activity != null && isAdded) {
                        val dialog = CustomMessageDialog(DialogButtonsStyle.RED_BUTTON)
                        dialog.isCancelable = true
                        val title = getString(R.string.title_success_retry_purchase)
                        val message = getString(R.string.msg_success_retry_purchase)
                        val positiveButtonText = getString(R.string.button_text_understand)
                        val negativeButtonText = getString(R.string.close)
                        val args = Bundle().apply {
                            putString("CUSTOM_DIALOG_TITLE", title)
                            putString("CUSTOM_DIALOG_MESSAGE", message)
                            putString("CUSTOM_DIALOG_BUTTON_TEXT", positiveButtonText)
                            putString("CUSTOM_DIALOG_CANCEL_BUTTON_TEXT", negativeButtonText)
                        }
                        baseActivity.showDialogFragment(dialog, args)
                    }
                } else {
                    (presenter as HomePresenter?)?.showBanners()
                }
            }

        viewModel.checkPendingTransaction()
        // Each failure emission logs one analytics event; the emitted value itself is not read.
        viewModel.receiptFailure.observe(viewLifecycleOwner) {
            viewModel.getEvents().trackEvents("ct_Resend_receipt_fail")
        }

        // the pending transaction flow is only collected once the state flow completes
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the block for the previous state when a new one arrives, but
            // most of the work below does not suspend, so each state is normally handled to the
            // end.
            viewModel.state.collectLatest {
                when (it) {
                    // Idle leaves the screen unchanged.
                    HomeState.Idle -> return@collectLatest
                    HomeState.Loading -> dismissLoading()
                    is HomeState.Error -> {
                        refreshHost()
                        showTryAgainContent()
                    }
                    is HomeState.Success -> {
                        // On Success the order is user name, suggestions and activity resume, then
                        // the plan-dependent saved searches, then the banners and the last search.
                        refreshHost()
                        showUserName(it.data?.user)
                        addJobSuggestionFragment(it.data?.suggestion)
                        addActivityResumeFragment(it.data?.hiringProcess)

                        val user = viewModel.getUserSession()
                        val isHighlight = user.plan == UserPlan.EXTRA_HIGHLIGHT

                        // Saved searches are attached only for EXTRA_HIGHLIGHT or PRO plans; for
                        // any other plan the container is left as it is.
                        if (isHighlight || viewModel.getUserSession().plan == UserPlan.PRO) {
                            savedSearchFragment = SavedSearchHomeFragment()
                            visible(binding.containerSavedSearch)
                            fragmentTags[savedSearchFragment::class.java.name] =
                                LoadState.COMPLETED

                            addChildFragment(savedSearchFragment, R.id.containerSavedSearch)
                        }

                        addUpgradePlanInfo(it.data?.upgradeBanner)
                        // When userBenefits is null, no benefits banner is attached and its
                        // container is not made visible.
                        it.data?.userBenefits?.let { benefits ->
                            val args = Bundle().apply {
                                putParcelable("benefits", benefits)
                            }
                            val fragment = BenefitsBannerFragment()
                            fragment.arguments = args
                            rocketBannerFragment = fragment
                            addChildFragment(rocketBannerFragment, R.id.containerRocketBanner)

                            visible(binding.containerRocketBanner)
                            fragmentTags[rocketBannerFragment::class.java.name] =
                                LoadState.COMPLETED
                        }
                        addCampaignBannerFragment(it.data?.campaignBanner)
                        (presenter as HomePresenter).identifyUserOnFirstLaunch()

                        it.data?.cancellationBanner?.let {
                            addScheduledCancellationBanner(it)
                        }

                        it.data?.melriLor?.let {
                            addMelriLor(it)
                        }

                        // The last-search child receives this fragment as its viewModel so that it
                        // can call back into it; its load state is recorded as it stands at the
                        // moment of attaching.
                        LastSearchFragment().let {
                            this@HomeFragment.lastSearchFragment = it
                            it.viewModel = this@HomeFragment
                        }
                        fragmentTags["LastSearchFragment"] = lastSearchFragment.loadState
                        attachFragment(R.id.containerHomeLastSearch, lastSearchFragment)

                        it.data?.communication?.let {
                            showCommunicationMessage(it)
                        }
                    }
                    is HomeState.EmptyResume -> {
                        refreshHost()
                        // Only an explicit true opens resume creation; false or null shows the
                        // empty-resume card and hides the last search.
                        if (it.isFirstTime == true) {
                            startCreateResumeProfile()
                        } else {
                            toggleEmptyResumeAndLastSearch()
                        }
                    }
                    HomeState.Inactive -> {
                        refreshHost()
                        // Opens the returning-user screen; the true flag is passed to the host's
                        // startActivityClass.
                        baseActivity.startActivityClass(ReturningUserActivity::class.java, true)
                    }
                }
            }

            // Each emission shows a dialog that cannot be cancelled. All three of its buttons only
            // dismiss it.
            viewModel.transactionPendingFlow.collectLatest {
                val title = getString(R.string.msg_not_purchase)
                val message = getString(R.string.msg_retry_purchase)
                val positiveButtonText = getString(R.string.button_text_understand)
                val dialog = CustomMessageDialog(DialogButtonsStyle.RED_BUTTON)
                dialog.isCancelable = false
                dialog.mainClickListener = View.OnClickListener { dialog.dismiss() }
                dialog.cancelClickListener = View.OnClickListener { dialog.dismiss() }
                dialog.extraClickListener = View.OnClickListener { dialog.dismiss() }
                val negativeButtonText =
                    getString(R.string.button_cancel_title_alert_user_professional)
                val args = Bundle().apply {
                    putString("CUSTOM_DIALOG_TITLE", title)
                    putString("CUSTOM_DIALOG_MESSAGE", message)
                    putString("CUSTOM_DIALOG_BUTTON_TEXT", positiveButtonText)
                    putString("CUSTOM_DIALOG_CANCEL_BUTTON_TEXT", negativeButtonText)
                }
                baseActivity.showDialogFragment(dialog, args)
            }
        }
    }

    /**
     * A null list is stored as a null serializable; the child gets this fragment as its Callback
     * listener, which routes to observeSuggestions and the other overrides.
     */
    fun addJobSuggestionFragment(suggestions: ArrayList<JobAd>?) {
        val args = Bundle().apply {
            putSerializable("suggestions", suggestions)
        }
        val fragment = JobSuggestionFragment()
        fragment.arguments = args
        jobSuggestionFragment = fragment
        jobSuggestionFragment.listener = this

        // The child's state at creation time is stored under a fixed label rather than its class
        // name.
        fragmentTags["JobSuggestionFragment"] = jobSuggestionFragment.state

        attachFragment(R.id.container_home_job_suggestion, jobSuggestionFragment)
    }

    /**
     * A null upgrade hides the container and leaves upgradePlanInfoFragment unassigned; a non-null
     * one is passed as a parcelable and its container is shown.
     */
    fun addUpgradePlanInfo(upgrade: Upgrade?) {
        upgrade?.let {
            val args = Bundle().apply {
                putParcelable("upgrade", it)
            }
            val fragment = UpgradePlanInfoFragment()
            fragment.arguments = args
            upgradePlanInfoFragment = fragment
            fragmentTags["BannerFragment"] = upgradePlanInfoFragment.loadState
            attachFragment(R.id.container_limited_applies_user_info, upgradePlanInfoFragment)

            visible(binding.containerLimitedAppliesUserInfo)
        } ?: run {
            gone(binding.containerLimitedAppliesUserInfo)
        }
    }

    private fun addCampaignBannerFragment(campaign: Campaign?) {
        // isEnable != true treats both null and false as disabled, so only an explicitly enabled
        // campaign is attached.
        if (campaign == null || campaign.isEnable != true) {
            return
        }
        val args = Bundle().apply {
            putParcelable("campaign", campaign)
        }
        val fragment = BannerMarketingFragment()
        fragment.arguments = args
        marketingBannerFragment = fragment

        addChildFragment(fragment, R.id.containerCampaignBanner)

        visible(binding.containerCampaignBanner)
        fragmentTags[marketingBannerFragment::class.java.name] = LoadState.COMPLETED
    }

    /**
     * Dismissing the banner makes the presenter reload the banners; the entry is marked COMPLETED
     * as soon as the banner is attached.
     */
    fun addScheduledCancellationBanner(banner: ScheduledCancellationBanner) {
        val args = Bundle().apply {
            putParcelable("banner", banner)
        }
        val fragment = ScheduledCancellationBannerFragment().apply {
            onDismiss = {
                (this@HomeFragment.presenter as HomePresenter?)?.run {
                    loadBanners()
                }
            }
        }
        fragment.arguments = args
        scheduledCancellationBannerFragment = fragment

        addChildFragment(fragment, R.id.container_scheduled_cancellation_banner)

        visible(binding.containerScheduledCancellationBanner)
        fragmentTags[scheduledCancellationBannerFragment::class.java.name] = LoadState.COMPLETED
    }

    /**
     * A null hiringProcess is still passed along, and the container is shown in every case; the
     * child reports back through onActivityResumeLoaded.
     */
    fun addActivityResumeFragment(hiringProcess: HiringProcess?) {
        val args = Bundle().apply {
            putParcelable("hiringProcess", hiringProcess)
        }
        val fragment = ResumeFragment()
        fragment.arguments = args
        fragment.listener = this
        fragmentTags["ActivityResumeFragment"] = fragment.state
        activityResumeFragment = fragment

        attachFragment(R.id.container_activity_resume, fragment)
        visible(binding.containerActivityResume)
    }

    /**
     * Closing this banner opens a SuspensionDialogFragment with no arguments; the fragment is
     * marked COMPLETED as soon as it is attached.
     */
    fun addMelriLor(banner: MelriLor?) {
        val args = Bundle().apply {
            putParcelable("banner", banner)
        }
        val fragment = MelriLorFragment().apply {
            onClose = {
                this@HomeFragment.baseActivity?.showDialogFragment(
                    SuspensionDialogFragment(),
                    null,
                )
            }
        }
        fragment.arguments = args
        melriLorFragment = fragment
        addChildFragment(fragment, R.id.container_suspension_banner)

        visible(binding.containerMelriLor)
        fragmentTags[melriLorFragment::class.java.name] = LoadState.COMPLETED
    }

    private fun toggleEmptyResumeAndLastSearch() {
        // Shows the empty-resume card and hides the last-search card, the state used when the user
        // has no resume yet.
        visible(binding.homeEmptyResume.homeWithoutResumeContainer)
        gone(binding.homeLastSearch.homeLastContainer)
    }

    /** The links that invite a user without a resume to create one. */
    private fun onClickApplyLink() = startCreateResumeProfile()

    /**
     * Only swaps the argument order to match addChildFragment.
     */
    private fun attachFragment(containerViewId: Int, fragment: Fragment) = addChildFragment(fragment, containerViewId)

    /** Opens the plans screen, telling it which screen the user came from. */
    private fun showPlanPurchase(source: NavigationSource) {
        val extras = Bundle()
        extras.putSerializable("SCREEN", source)
        baseActivity.startActivityWithFlags(PlansScreenActivity::class.java, false, extras)
    }

    /**
     * Sends the user to the profile area on the resume-creation route; both the empty-resume card
     * and the footer button end here.
     */
    private fun startCreateResumeProfile() {
        val homeActivity = baseActivity
        DeeplinkHelper.DeeplinkNavigator.navigateToProfileArea(
            homeActivity,
            ProfileFragment.ProfileRoute.CREATE_RESUME,
        )
    }

    private fun showUserName(user: User2?) {
        user?.name?.let {
            // Only the first space-separated word is shown, e.g. "First Middle Last" gives
            // "First"; a name that starts with a space gives an empty word.
            val userNameList = it.split(" ")
            val userName = userNameList[0]
            binding.descriptionText.text = getString(R.string.home_user_name, userName)
        } ?: run {
            // A null user or a null name falls back to the generic welcome text.
            binding.descriptionText.setText(R.string.home_wellcome)
        }
        user?.let {
            val photoUrl = user.photo

            // Initials are computed up front from the name, or from an empty string when it is
            // null, so every fallback path below can use them.
            val initials = TextUtils2.getInitials(user.name ?: "")

            // A null or empty photo URL shows the initials at once; a failed load falls back to
            // them through onError.
            photoUrl?.let {
                if (photoUrl.isNotEmpty()) {
                    PhotoLoader().loadImage(
                        requireContext(),
                        photoUrl,
                        binding.homeProfileImage,
                        isMyProfile = true,
                        listener = object : PhotoLoadCallback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                                showDefaultProfileImage(initials)
                            }
                        },
                    )
                } else {
                    showDefaultProfileImage(initials)
                }
            } ?: run {
                showDefaultProfileImage(initials)
            }
        }

        // The profile image always leads to the profile area, whether or not a photo was loaded.
        binding.homeProfileImage.setOnClickListener {
            baseActivity?.goToProfileArea()
        }
    }

    /**
     * Hides the photo view, shows the initials view instead, and gives that view the same
     * profile-area click.
     */
    fun showDefaultProfileImage(initials: String) {
        gone(binding.homeProfileImage)
        visible(binding.homeDefaultProfileImage)
        binding.titleView.text = initials
        binding.homeDefaultProfileImage.setOnClickListener { baseActivity?.goToProfileArea() }
    }

    private fun showTryAgainContent() {
        // Tapping the label asks the host activity to refresh, which is the only way out of this
        // error view.
        visible(binding.tryAgainConent)
        binding.labelText.setOnClickListener {
            baseActivity.refresh()
        }
    }

    fun showCommunicationMessage(communication: Communication) {
        binding.homeCommunicationCard.run {
            this.setMessage(communication.message)
            this.setEnableCloseIcon(true)
            this.setOnContentClickListener {
                // The click requires url to be non-null; a null value throws here.
                baseActivity?.openBrowser(communication.url!!, "Communication - card opening")
            }
            this.setOnCloseIconClickListener {
                // The view model is told about the closed card before the card is hidden locally.
                viewModel.closeCommunicationCard()
                hideCommunicationCard()
            }
            visible(this)
        }
    }

    fun hideCommunicationCard() {
        gone(binding.homeCommunicationCard)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Needs lastSearchFragment to be assigned, which happens in the Success branch. The presenter
     * reloads the last search only when the child reports COMPLETED, and runs that load inside
     * runGuarded.
     */
    override fun refreshLastSearch() {
        (presenter as HomePresenter?)?.run {
            if (lastSearchFragment.loadState == LoadState.COMPLETED) {
                runGuarded {
                    loadLastSearch()
                }
            }
        }

        // The recorded state is refreshed even when no reload happened, and the host is refreshed
        // after that.
        fragmentTags["LastSearchFragment"] = lastSearchFragment.loadState
        refreshHost()
    }

    override fun observeSuggestions() {
        (presenter as HomePresenter).run {
            // Subscribes to the "suggestion" section of the home content; results go to
            // updateSuggestionData and errors to loadSuggestionsOnError.
            homeBffRepository.observeHomeContent("suggestion").subscribe(
                { updateSuggestionData(it) },
                { error -> loadSuggestionsOnError(error) },
            )
        }
    }

    override fun observeHiringProcess() {
        (presenter as HomePresenter).run {
            // Same pattern as observeSuggestions, for the "hiring-process" section.
            homeBffRepository.observeHomeContent("hiring-process").subscribe(
                {
                    updateHiringProcess(it)
                },
                {
                    loadHiringProcessOnError(it)
                },
            )
        }
    }

    /**
     * Called by the resume child once it has loaded; the state it reports is recorded first.
     */
    override fun onActivityResumeLoaded() {
        fragmentTags["ActivityResumeFragment"] = activityResumeFragment.state

        // The modal needs both a completed resume and an attached activity.
        if (activityResumeFragment.state == LoadState.COMPLETED && activity != null) {
            val candidateAreaFlow = persistenceLayer.get(
                "candidate_area_events",
            ) as CandidateAreaFlow?

            if (viewModel.getUserSession().plan == UserPlan.FREE) {
                baseActivity?.let {
                    val screen = NavigationSource.HOME
                    val args = Bundle().apply {
                        putSerializable("SCREEN", screen)
                        putString("EVENTS", "modal-time-home")
                    }
                    val modal = ScreenModalFragment()
                    modal.arguments = args
                    it.showModal(modal)
                }
            }
        }
    }
}
