/*
 * Lists the user's saved job searches so some can be picked for syncing, within a cap of ten saved
 * ones. onViewCreated binds the views, asks SavedSearchesPresenter to fetch searches and may show
 * a plan modal. showSearches, showNoSavedSearches and resetView switch the list between its
 * states. showSearches builds a MultiSelectAdapter whose limit is what remains of the ten. That
 * adapter reports through onMaxItemsReached and onMaxItemsUnreached, which switch the sync buttons
 * and the warning balloon. Tapping a saved search opens AutoApplyBottomSheetFragment, whose
 * callbacks open the search, delete it or reload the list.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.base.BaseFragment2
import app.base.NavigationSource
import app.base.ScreenModalFragment
import app.base.TransitionType
import app.callbacks.ConsumerDispatcher
import app.config2.ConfigRepository
import app.curriculum.JobFilterItem
import app.databinding.ListLoadingBinding
import app.deeplink.DeeplinkHelper
import app.home.menu.ConsumerAdapter
import app.job.presenter.SavedSearchesPresenter
import app.job.presenter.SearchErrorHandler2
import app.job.presenter.SearchJobSalaryUpdater
import app.jobs.adapters.SavedSearchAdapter
import app.di.ServiceLocator
import app.multiselect.ui.MultiSelectAdapter
import app.profile.model.UserPlan
import app.profile.model.UserSession
import app.text.links.toJobSearchFilter
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ScreenClickRouter
import app.ui.clicks.ViewClickDispatcher
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.user.view.ProfileFragment
import app.text.links.gone
import app.text.links.visible

class SavedSearchesFragment : BaseFragment2(), SavedSearchAdapter.SavedSearchListener,
    MultiSelectAdapter.OnMaxItemSelectedListener {

    /**
     * How many more items the multi-select may accept; set in showSearches and read by both
     * max-item callbacks.
     */
    private var selectionLimit = DEFAULT_VALUE
    @get:JvmName("bindingValue")
    lateinit var binding: ListLoadingBinding
    lateinit var mSelectMultItemJobAdapter: MultiSelectAdapter
    /**
     * When non-null, showSearches lists these filters; when null, it fetches salary ranges
     * instead.
     */
    var searchFilters: List<JobSearchFilter>? = null

    override fun loadData() {
        // Not used in this context
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_saved_searches
    }

    override fun createPresenter(): Any {
        return SavedSearchesPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before anything below touches the views.
        binding = ListLoadingBinding.bind(view)
        (presenter as SavedSearchesPresenter).fetchSavedSearches()

        binding.btnNotSync.setOnClickListener(ScreenClickDispatcher(17, this))
        binding.btnSync.setOnClickListener(ScreenClicks2(11, this))

        (presenter as SavedSearchesPresenter).trackEvent(
            category = "busca_buscar-vagas_sincronize-escolha-5-buscas"
        )

        // Until something is selected, only the not-synced button shows.
        binding.btnSync.gone()
        binding.btnNotSync.visible()
        // featureService's value is cast to UserSession; any other value throws ClassCastException
        // here.
        val plan = (presenter as SavedSearchesPresenter).featureService.value as UserSession
        // Free-plan users get a ScreenModalFragment tagged with the saved-search source, shown
        // only when a base activity is present.
        if (plan.plan == UserPlan.FREE) {
            val activity = baseActivity
            if (activity != null) {
                val screen = NavigationSource.SAVED_SEARCH
                val args = Bundle()
                args.putSerializable("SCREEN", screen)
                args.putString("EVENTS", "modal-time-busca")
                val modal = ScreenModalFragment()
                modal.arguments = args
                activity.showModal(modal)
            }
        }
    }

    fun getBinding(): ListLoadingBinding {
        return binding
    }

    /**
     * Each tap builds a non-cancelable bottom sheet for that search. Its five callbacks create a
     * resume, open a screen for the saved-search source, open the search, ask to delete it, or
     * reload the saved searches.
     */
    override fun onJobSearchSelected(job: SearchJob) {
        val fragment = AutoApplyBottomSheetFragment(
            job,
            {
                DeeplinkHelper.navigateToProfileArea(
                    baseActivity,
                    ProfileFragment.ProfileRoute.CREATE_RESUME
                )
            },
            { openScreen(NavigationSource.SAVED_SEARCH) },
            {
                AnalyticsManager.track(Event.create("ct_Open_Saved_Searchs"))
                // The search is turned into a JobSearchFilter and passed to JobSearchFragment,
                // flagged as saved.
                val filter = job?.toJobSearchFilter()
                val args = Bundle()
                args.putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", filter)
                args.putBoolean("JobFilterFragment.DATA_SEARCH_FILTER_SAVED", true)
                // Any exception, such as the activity not being a HomeActivity, is swallowed, so
                // the tap then opens nothing.
                try {
                    (requireActivity() as HomeActivity).addFragmentDefault(
                        JobSearchFragment::class.java,
                        args,
                        TransitionType.NONE,
                        true
                    )
                } catch (e: Exception) {
                }
            },
            {
                AnalyticsManager.track(Event.create("ct_Delete_Saved_Search"))
                // The dialog gets a click dispatcher bound to this search and receives the
                // search's filter under SEARCH_TO_DELETE.
                val deleteFragment = DeleteSavedSearchDialog(
                    ViewClickDispatcher(4, this, job),
                    SegmentSelectionListener(0)
                )
                val data = Bundle()
                data.putSerializable("SEARCH_TO_DELETE", job?.toJobSearchFilter())
                (requireActivity() as BaseActivity).showDialogFragment(deleteFragment, data)
            },
            { (presenter as SavedSearchesPresenter).loadSearchJobs() }
        )
        fragment.isCancelable = false
        baseActivity.showDialogFragment(fragment, null)
    }

    fun showSearches(searchJobs: List<SearchJob>) {
        searchFilters?.let { filters ->
            val itemList = ArrayList<JobFilterItem>()
            for (filter in filters) {
                itemList.add(JobFilterItem(filter))
            }

            // Ten saved searches is the cap: with 7 saved the limit is 3, and with 10 or more it
            // is 0.
            selectionLimit = if (searchJobs.size >= 10) {
                DEFAULT_VALUE
            } else {
                10 - searchJobs.size
            }

            // A new adapter with an empty selection replaces the previous one, so earlier picks
            // are dropped.
            mSelectMultItemJobAdapter = MultiSelectAdapter(selectionLimit, DEFAULT_VALUE, this, false)
            mSelectMultItemJobAdapter.updateItems(itemList, listOf())
            binding.savedSearches.adapter = mSelectMultItemJobAdapter
            showSearchList()
        } ?: run {
            // With no filters yet, salary ranges are fetched and passed along with these searches
            // to SearchJobSalaryUpdater, and errors go to SearchErrorHandler2. Both sync buttons
            // stay hidden meanwhile.
            val profilePresenter = presenter as SavedSearchesPresenter
            profilePresenter.subscribeMaybe(
                ServiceLocator.get(ConfigRepository::class.java).getSalaryRanges(),
                ConsumerDispatcher(16, SearchJobSalaryUpdater(profilePresenter, searchJobs)),
                ConsumerAdapter(19, SearchErrorHandler2(profilePresenter))
            )
            binding.btnNotSync.gone()
            binding.btnSync.gone()
        }
    }

    /** No saved searches (or they could not be loaded): the empty message takes the list's place. */
    fun showNoSavedSearches() {
        binding.savedSearches.gone()
        binding.savedSearchEmptyListMessage.visible()
    }

    /** Back to the list as first shown: the list, no selection buttons and no selection balloon. */
    fun resetView() {
        showSearchList()
        binding.btnSync.gone()
        binding.btnNotSync.gone()
        binding.selectionWarningBalloon.gone()
    }

    fun showSearchList() {
        binding.savedSearches.visible()
        binding.savedSearchEmptyListMessage.gone()
    }

    override fun onMaxItemsUnreached() {
        // With a selection, the sync button replaces the not-synced one; with none, the reverse.
        if (mSelectMultItemJobAdapter.selectedItems.toList().isNotEmpty()) {
            binding.btnNotSync.gone()
            binding.btnSync.visible()
        } else {
            binding.btnSync.gone()
            binding.btnNotSync.visible()
        }
        binding.selectionWarningBalloon.visible()
        // The balloon shows how many more may be picked: a limit of 3 with 1 selected shows 2.
        val remaining = if (mSelectMultItemJobAdapter.selectedItems.toList().isNotEmpty()) {
            selectionLimit - mSelectMultItemJobAdapter.selectedItems.toList().size
        } else {
            selectionLimit
        }
        binding.selectionWarningBalloon.setMessage(
            String.format(getString(R.string.msg_limit_select_to_sync), remaining)
        )
    }

    override fun onMaxItemsReached() {
        binding.selectionWarningBalloon.visible()
        // A limit of 0 means ten searches are already saved, so the buttons are left as they are
        // and the balloon reports the excess instead.
        if (selectionLimit != 0) {
            binding.btnNotSync.gone()
            binding.btnSync.visible()
            binding.selectionWarningBalloon.setMessage(getString(R.string.message_max_jobs_to_select))
        } else {
            binding.selectionWarningBalloon.setMessage(getString(R.string.msg_exceeded_selection_job_to_sync))
        }
        // The close icon routes click code 14 back to this fragment.
        binding.selectionWarningBalloon.setCloseIconClickListener(ScreenClickRouter(14, this))
    }

    override fun getTitle(): String {
        return "Buscas salvas"
    }

    companion object {
        /**
         * Zero is the limit used when no more searches fit, and it is also the adapter's second
         * argument.
         */
        const val DEFAULT_VALUE = 0
    }
}
