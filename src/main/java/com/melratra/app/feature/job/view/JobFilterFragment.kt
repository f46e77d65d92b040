/*
 * Shows the job search filter form and turns the user's choices into a JobSearchFilter that opens
 * JobSearchFragment. onViewCreated wires each input's icon and button to click dispatchers. It
 * then either loads initial filters, restores a saved snapshot or starts a fresh form from
 * presenter defaults. Picker screens report back through onActivityResult, which routes each
 * request code to a presenter update or an input change. Form state lives in the presenter and in
 * the savedState bundle: saveStateToBundle writes it, and restoreStateFromBundle and
 * onViewStateRestored read it back, so the keys in those three methods must match.
 */
package com.melratra.app.feature.job.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.base.BaseFragment
import app.base.TransitionType
import app.competitiveness2.FilterClickListener
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.LocationRemovedListener
import app.competitiveness2.SearchClickListener
import app.competitiveness2.ToggleCheckListener
import app.custominput.IconDrawer
import app.databinding.BaseFormBinding
import app.di.ServiceLocator
import app.job.presenter.FilterResponseHandler
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.JobViewRunnable
import app.job.presenter.LocationSelectionAction
import app.job.presenter.ReloadErrorHandler
import app.job.presenter.ResumeErrorHandler
import app.job.presenter.ResumeInfoHandler
import app.callbacks.ActionDispatcher
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.callbacks.DispatchingCallback
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ScreenClickRouter
import app.curriculum.CompanyBranchItem
import app.curriculum.ResponseListMapper
import app.curriculum.SelectionChange
import app.audit.PermissionReason
import tags.ColorTagItem
import tags.LocationTagItem

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.UniversalLinkServiceBody
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.HierarchicalLevelInterestDetails
import com.melratra.app.feature.user.domain.HierarchicalLevelProfessional
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.domain.SearchParam
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.repository.UserRepository
import com.melratra.app.feature.user.view.SelectMultItemActivity
import app.network.receiver.PersistedKey

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList


/**
 * Keeps one inflated binding for the fragment's whole life, so the same view tree is handed back
 * each time the view is recreated.
 */
class JobFilterFragment : BaseFragment<JobSearchPresenter2>() {

    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    /**
     * Created once in onCreateView and never replaced; saveStateToBundle reads from it, so it must
     * be initialized before that runs.
     */
    internal lateinit var binding: BaseFormBinding

    /**
     * In-memory snapshot of the form. It survives view destruction while the fragment instance
     * lives, and it is also copied into the instance state bundle.
     */
    private var savedState: Bundle? = null

    /**
     * Set from the location picker result (request 4405) and from restored state, and written back
     * by saveStateToBundle.
     */
    var lastState: State? = null
    /**
     * Set from the salary picker result or restored state; it also drives the text shown in
     * fifthInput.
     */
    var salaryRange: SalaryRange? = null

    /** The dispatchers' name for salaryRange. */
    var selectedSalary: SalaryRange?
        get() = salaryRange
        set(value) {
            // Writes straight through to salaryRange, so the two properties can never differ.
            salaryRange = value
        }

    /** The dispatchers' name for onLocationsSelected. */
    fun showLocations(locations: List<Location>) = onLocationsSelected(locations)

    override fun getTitle() = "Busca filtro"

    override fun getLayoutResId() = R.layout.fragment_job_filter

    override fun createPresenter() = JobSearchPresenter2()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A retained binding means the old root view is reused instead of being inflated again,
        // which keeps whatever the inputs already show.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_filter, container, false)

            binding.scrollContainer.fullScroll(33)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Snapshots the form before the view goes away, so the next onViewCreated on this same
        // instance can restore it from savedState.
        saveStateToBundle()

        val view = view
        // The retained root view is detached from its old parent here because a View can have only
        // one parent, and onCreateView will return it again.
        if (view != null) {
            (view.parent as ViewGroup?)?.removeView(view)
        }

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // saveStateToBundle reads the binding, so it is skipped if no view was ever created; any
        // older savedState, or null, is stored instead.
        if (::binding.isInitialized) {
            saveStateToBundle()
        }
        outState.putBundle("JobFilterFragment.SAVED_STATE_BUNDLE", savedState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            val universalLink = arguments.getString("URI")

            // A "URI" argument starts a search from that universal link. The response goes to
            // FilterResponseHandler and failures go to ReloadErrorHandler, whose argument is cast
            // to Throwable.
            if (universalLink != null) {
                presenter.runGuarded(
                    JobViewRunnable(
                        presenter,
                        0
                    )
                )
                val repository = presenter.jobRepository
                val request = (repository.endpoint as JobApi)
                    .searchByUniversalLink(UniversalLinkServiceBody(universalLink))
                    .setRepository(repository)
                    .schedule()
                presenter.execute(
                    request.map { repository.mapResponse(it) },
                    ConsumerDispatcher(7, FilterResponseHandler(presenter)),
                    { error: Any? -> ReloadErrorHandler(presenter)(error as Throwable) }
                )
            }
        }

        // Each icon drawer pairs an icon resource, or 0, with a dispatcher that receives this
        // fragment and a numeric selector.
        val iconDrawerRole = IconDrawer(
            0,
            FilterClickListener(
                this,
                0
            )
        )
        binding.fourthInput.setIconDrawer(iconDrawerRole)
        val iconDrawerLocation = IconDrawer(
            0,
            SearchClickListener(
                this,
                0
            )
        )
        binding.firstInput.setIconDrawer(iconDrawerLocation)
        val iconDrawerJobPosition = IconDrawer(
            R.drawable.ic_chevron_right,
            ClickDispatcher(12, this)
        )
        binding.fifthInput.setIconDrawer(iconDrawerJobPosition)

        val iconDrawerTipoVaga = IconDrawer(
            R.drawable.ic_chevron_right,
            ScreenClicks(
                7,
                this
            )
        )
        binding.seventhInput.setIconDrawer(iconDrawerTipoVaga)
        val iconDrawerSubArea = IconDrawer(
            R.drawable.ic_chevron_right,
            ClickDispatcher2(
                10,
                this
            )
        )
        binding.thirdInput.setIconDrawer(iconDrawerSubArea)

        val iconDrawerTempoAtuacao = IconDrawer(
            R.drawable.ic_chevron_right,
            ScreenClickRouter(
                10,
                this
            )
        )
        binding.secondInput.setIconDrawer(iconDrawerTempoAtuacao)

        val iconDrawerArea = IconDrawer(
            R.drawable.ic_chevron_right,
            ScreenClickDispatcher(
                13,
                this
            )
        )
        binding.sixthInput.setIconDrawer(iconDrawerArea)

        binding.helpIcon.setOnClickListener(
            FilterClickListener(
                this,
                1
            )
        )
        // These two inputs are not focusable, so they cannot be typed into directly.
        binding.fourthInput.setFocusable(false)
        binding.fifthInput.setFocusable(false)
        binding.submitButton.setOnClickListener(
            SearchClickListener(
                this,
                1
            )
        )

        binding.thirdSwitch.setOnCheckedChangeListener(ToggleCheckListener(1, this))

        // Start-up order: a presenter that searches on appear loads its initial filters; otherwise
        // the in-memory snapshot wins over the instance state bundle, and with neither the form is
        // built from defaults.
        if (presenter.isSearchOnAppear()) {
            presenter.loadInitialFilters()
        } else {
            // savedState is non-null here when the same instance comes back after onDestroyView,
            // for example from the back stack.
            if (savedState != null) {
                restoreStateFromBundle()
            } else if (savedInstanceState != null && savedInstanceState.containsKey("JobFilterFragment.SAVED_STATE_BUNDLE")) {
                // After process recreation only the bundle written by onSaveInstanceState is left,
                // so it is copied into savedState before restoring.
                savedState = savedInstanceState.getBundle("JobFilterFragment.SAVED_STATE_BUNDLE")
                restoreStateFromBundle()
            } else {
                presenter.runGuarded(
                    LocationSelectionAction(
                        presenter,
                        1
                    )
                )
                // Fresh form: no saved search is restored, the options list starts empty, and
                // resume data is requested from UserRepository with its own success and error
                // handlers.
                presenter.restoreSearch(null)

                presenter.loadPpdOptions(ArrayList())

                presenter.runGuarded(
                    JobViewRunnable(
                        presenter,
                        1
                    )
                )

                presenter.getResumeData(
                    ServiceLocator.get(UserRepository::class.java)
                        .getResumes(PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER),
                    ConsumerAdapter(9, ResumeInfoHandler(presenter)),
                    ConsumerDispatcher(8, ResumeErrorHandler(presenter))
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0 (Activity.RESULT_CANCELED) ignores every picker's result.
        if (resultCode == 0) {
            return
        }
        // Professional sub-area picker. The result map holds ADDED and REMOVED lists, and they are
        // merged into the presenter's current selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 9877) {
            val result = data?.getSerializableExtra("result.mult.select") as? Map<*, *>
            val professionalAreas: List<ProfessionalSubAreaInterest>
            if (result?.isNotEmpty()!!) {
                val added = presenter.toProfessionalSubAreas(result!![SelectionChange.ADDED] as List<*>?)
                val removed = presenter.toProfessionalSubAreas(result[SelectionChange.REMOVED] as List<*>?)
                val current = presenter.professionalAreas
                // Example: current [id 1, id 2], added [id 3], removed [id 2] gives [id 1, id 3].
                // A null or empty list counts as no change.
                val merged = mergeSelection(
                    current,
                    if (added == null || added.isEmpty()) emptyList() else added,
                    if (removed == null || removed.isEmpty()) emptyList() else removed
                )
                // The copy is cleared and refilled, so areas ends up holding only the merged list.
                val areas = CopyOnWriteArrayList(current.toList())
                areas.clear()
                areas.addAll(merged)
                // keep a single entry per professional area
                professionalAreas = areas.distinctBy { it.professionalAreaId }
                presenter.updateProfessionalAreas(professionalAreas)
            } else {
                // An empty result map clears the selection in the filter and the dispatched
                // action, but the presenter's stored areas are not updated.
                professionalAreas = emptyList()
            }
            // A filter stored by the presenter under this key is updated in place, so later
            // searches see the new areas.
            val filter =
                presenter.stateStore().get("JobFilterFragment.DATA_SEARCH_FILTER") as JobSearchFilter?
            val currentView = presenter.currentView()
            presenter.eventsRepository.trackEvents("LOAD_JOB_SEARCH", null, null, currentView)
            if (filter != null) {
                filter.professionalAreasSelected = professionalAreas
            }
            presenter.runGuarded(ActionDispatcher(5, presenter, professionalAreas))
        }
        // A live search result fills the role input, and the early return skips all the branches
        // below.
        if (LiveSearchActivity.isSearchRequestCode(requestCode)) {
            if (LiveSearchActivity.isSearchResultCode(resultCode) or LiveSearchActivity.isCustomResultCode(
                    resultCode
                )
            ) {
                val result = LiveSearchActivity.getSearchResultLabel(data)
                binding.fourthInput.setInputText(result)
                return
            }
        }
        // Location picker: only result code 2 with extras is accepted. The chosen location's state
        // is kept in lastState so the next snapshot saves it.
        if (requestCode == 4405 &&
            resultCode == 2 &&
            data != null &&
            data.extras != null
        ) {
            val extra =
                data.extras!!.getSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE_LOCATION") as Location
            lastState = extra.state
            presenter.runGuarded(DispatchingCallback(5, presenter, extra))
        } else {
            if (SalaryRangesActivity.SalaryRangeArgs.hasSalaryRangeResult(data, requestCode)) {
                // A null salary range clears the input text instead of showing a stale
                // description.
                salaryRange = data?.getSerializableExtra("SALARY_RANGE_EXTRA") as SalaryRange?
                binding.fifthInput.setInputText(if (salaryRange != null) salaryRange!!.description else "")
            } else if (resultCode == Activity.RESULT_OK &&
                requestCode == 6798
            ) {
                // Company picker: the presenter's company list is replaced only when the selection
                // is non-empty. Items that are not CompanyBranchItem are dropped.
                val selectedItems = SelectMultItemActivity.getSelectedItems(data)
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    val companies = presenter.selectedCompanies
                    companies.clear()
                    for (selected in selectedItems) {
                        if (selected is CompanyBranchItem) {
                            companies.add(selected)
                        }
                    }
                    presenter.runGuarded(ExpandedJobActions(6, presenter, companies))
                }
            } else if (requestCode == 6832) {
                // Hierarchical level picker, handled without checking resultCode. A null list
                // sends an empty list, which clears the levels. A null item still adds an entry
                // whose id and name are null.
                val responseList = SelectMultItemActivity.getSelectedItems(data)
                var levels: List<HierarchicalLevelInterest> = emptyList()
                if (responseList != null) {
                    val ppds = ArrayList<HierarchicalLevelInterest>()
                    levels = ppds
                    for (response in responseList) {
                        val professional = response.getItem() as HierarchicalLevelProfessional?
                        ppds.add(
                            HierarchicalLevelInterest(
                                professional?.hierarchicalLevelId,
                                HierarchicalLevelInterestDetails(professional?.hierarchicalLevelName)
                            )
                        )
                    }
                }
                presenter.onHierarchicalLevelsSelected(levels)
            } else if (requestCode == 9044) {
                // Work model picker, handled like the level picker. Each item must be a WorkModel,
                // or the cast throws.
                val responseList = SelectMultItemActivity.getSelectedItems(data)
                var workModels: List<WorkModel> = emptyList()
                if (responseList != null) {
                    val models = ArrayList<WorkModel>()
                    workModels = models
                    for (response in responseList) {
                        models.add(response.getItem() as WorkModel)
                    }
                }
                presenter.onWorkModelsSelected(workModels)
            }
        }
    }

    /**
     * Replaces all location tags. Each tag carries a LocationRemovedListener bound to this
     * fragment.
     */
    fun onLocationsSelected(locations: List<Location>) {
        val locationTags = ArrayList<ColorTagItem>()
        for (location in locations) {
            locationTags.add(ColorTagItem(LocationTagItem(location, LocationRemovedListener(this))))
        }
        binding.firstInput.setTags(locationTags)
    }

    fun hideFilterViews() {
        binding.choiceLayout.setVisibility(View.GONE)
        binding.choiceSelector.setVisibility(View.GONE)
        binding.thirdSwitch.setVisibility(View.GONE)
    }

    fun showFilterView() {
        binding.secondInput.setVisibility(View.VISIBLE)
    }

    fun openMultiSelect(
        responseListMapperRepository: ResponseListMapper<*, *>,
        screenDetails: ScreenDetails,
        searchParam: Long,
        requestCode: Int,
        items: List<String>
    ) {
        // Of the items list, only its size is passed on. Int.MAX_VALUE is passed for the other
        // numeric parameter.
        SelectMultItemActivity.startSelectMultItemSimple(
            this,
            responseListMapperRepository,
            screenDetails,
            SearchParam(searchParam),
            requestCode,
            Int.MAX_VALUE,
            items.size
        )
    }

    /** A universal-link filter without locations is applied as it is (JobSearchFilterApplier). */
    fun loadCurriculum(filter: JobSearchFilter) = applyJobFilter(filter)

    /**
     * Tracks the search in analytics, mirrors the role and the not-informed-salary flag into the
     * form, saves the filter in the presenter and then opens JobSearchFragment with the filter in
     * its arguments.
     */
    fun applyJobFilter(filter: JobSearchFilter) {
        val event = Event.create("ct_Search")
            .addLongProperty(
                "job_search_origin",
                1L
            )
            .addStringProperty(
                "search_term",
                filter.role
            )
            .addStringProperty(
                "locations",
                presenter.locations.toString()
            )
            .addBooleanProperty(
                "salary_to_be_defined",
                filter.allowNotInformed
            )


        // The salary_range property is sent only when a salary is chosen; a null description is
        // sent as an empty string.
        if (filter.salary != null) {
            event.addStringProperty("salary_range", filter.salary!!.description.orEmpty())
        }

        AnalyticsManager.track(event)

        eventsRepository.trackEvents("filtro-vaga-candidatura-facil", "onclick:filtro-candidatura-facil", null)


        binding.fourthInput.setInputText(filter.role)

        binding.secondSwitch.setChecked(filter.allowNotInformed)

        val bundle = Bundle()
        bundle.putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", filter)

        presenter.saveFilter(filter)

        hostActivity.addFragmentDefault(
            JobSearchFragment::class.java, bundle, TransitionType.NONE, true
        )
        // Clearing the arguments stops the next onViewCreated from finding the "URI" argument and
        // running the universal-link search again.
        setArguments(null)
    }

    /**
     * Reverses saveStateToBundle. The locations and options casts assume the bundle was written by
     * that method. The salary is both handed to the presenter and stored in salaryRange.
     */
    fun restoreStateFromBundle() {
        val state = savedState
        if (state != null) {
            presenter.onLocationsSelected(
                state.getSerializable("JobFilterFragment.DATA_LOCATIONS") as ArrayList<Location>,
                state.getSerializable("JobFilterFragment.DATA_SALARY") as SalaryRange?,
                state.getSerializable("JobFilterFragment.DATA_PPD_OPTIONS") as ArrayList<PersistedKey>
            )

            lastState = state.getSerializable("JobFilterFragment.LAST_STATE") as State?
            salaryRange = state.getSerializable("JobFilterFragment.DATA_SALARY") as SalaryRange?
        }
    }

    /**
     * Needs an initialized binding, and presenter.locations must be Serializable or the cast
     * throws. The role text is stored here but restored only in onViewStateRestored.
     */
    fun saveStateToBundle() {
        val bundle = Bundle()
        bundle.putSerializable(
            "JobFilterFragment.DATA_LOCATIONS",
            presenter.locations as Serializable
        )
        bundle.putSerializable("JobFilterFragment.DATA_SALARY", salaryRange)
        bundle.putSerializable("JobFilterFragment.LAST_STATE", lastState)
        bundle.putSerializable(
            "JobFilterFragment.DATA_PPD_OPTIONS",
            ArrayList(
                binding.choiceSelector.getOptions()
            )
        )
        bundle.putString("JobFilterFragment.LAST_ROLE", binding.fourthInput.getText())
        savedState = bundle
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the view hierarchy restores its own state, so the saved role text is set last
        // and is what fourthInput shows.
        if (savedState != null) {
            binding.fourthInput.setInputText(savedState!!.getString("JobFilterFragment.LAST_ROLE"))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

/** The current selection with the added items and without the removed ones (same professional area id). */
private fun mergeSelection(
    current: List<ProfessionalSubAreaInterest>,
    added: List<ProfessionalSubAreaInterest>,
    removed: List<ProfessionalSubAreaInterest>
): List<ProfessionalSubAreaInterest> =
    (current + added).filterNot { area -> removed.any { it.professionalAreaId == area.professionalAreaId } }
