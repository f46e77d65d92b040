/*
 * Drives the job search filter screen. It holds the chosen locations, professional areas,
 * hierarchical levels, work models and company branches, and sends each update to the
 * JobFilterFragment through runGuarded with numbered dispatcher objects. Most services are
 * resolved lazily from ServiceLocator; eventsRepository is resolved when the presenter is built.
 * The last applied filter, a short list of recent filters and a search-on-appear flag are kept in
 * the KeyValueStore under fixed keys. loadInitialFilters and restoreSearch read these values back,
 * and saveFilter writes them. onLocationsSelected triggers, in order, the work model tags, the
 * search restore and the PPD option request.
 */
package app.job.presenter

import app.callback.BasePresenter
import app.callbacks.DispatchingCallback
import app.callbacks.ScopedHandler
import app.callbacks.TaskDispatcher
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.curriculum.CompanyBranchItem
import app.curriculum.SelectableItem
import app.di.ServiceLocator
import app.errors.ErrorReporter
import app.home.menu.ConsumerAdapter
import app.network.receiver.PersistedKey
import app.profile.model.UserProfileInfo
import app.profile.model.UserSession
import app.storage.KeyValueStore
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.JobFilterUriResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.PpdFilter
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.managers.UserInfoManager
import com.melratra.app.feature.search.off.SearchUnauthenticatedActivity
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterestDetails
import com.melratra.app.feature.user.repository.HierarchicalLevelRepository
import app.curriculum.ProfessionalSubAreaItem
import retrofit2.Response
import tags.BranchTagItem
import tags.ColorTagItem

class JobSearchPresenter2 : BasePresenter<JobFilterFragment>() {

    /**
     * Stores the last filter, the recent filter set and the JOB_SEARCH_WHEN_APPEAR flag.
     */
    private val preferences: KeyValueStore by lazy {
        ServiceLocator.get(KeyValueStore::class.java)
    }

    val jobEndpoint: ConfigRepository by lazy {
        ServiceLocator.get(ConfigRepository::class.java)
    }

    val userInfoManager: UserInfoManager by lazy {
        ServiceLocator.get(UserInfoManager::class.java)
    }

    val errorReporter: ErrorReporter by lazy {
        ServiceLocator.get(ErrorReporter::class.java)
    }

    val searchConfig: UserSession by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    private val userRepository: HierarchicalLevelRepository by lazy {
        ServiceLocator.get(HierarchicalLevelRepository::class.java)
    }

    /**
     * When this is null, loadInitialFilters can only use a stored filter, and MAX_ITEMS falls back
     * to 0.
     */
    var userProfile: UserProfileInfo? = null
    val curriculum: Curriculum? get() = userProfile?.curriculum
    /**
     * onLocationsSelected replaces this list, while applyLocations only appends to it, so entries
     * left from earlier calls count toward applyLocations' size check.
     */
    var locations: MutableList<Location> = mutableListOf()
    val jobRepository: JobRepository by lazy {
        ServiceLocator.get(JobRepository::class.java)
    }
    /**
     * The setters clear and refill these lists in place, so any holder of the reference sees the
     * new contents.
     */
    val professionalAreas: ArrayList<ProfessionalSubAreaInterest> = arrayListOf()
    val hierarchicalLevels: ArrayList<HierarchicalLevelInterest> = arrayListOf()
    val workModels: ArrayList<WorkModel> = arrayListOf()
    val initialPage: Long = 1
    /**
     * The search parameter of the filter's hierarchical level picker: the levels of the
     * curriculum's profile (filters/v1/hierarchical-level?profile_id); 0 with no curriculum.
     */
    val MAX_ITEMS: Long get() = curriculum?.profileId ?: 0L
    /**
     * applyLocations, restoreSearch and JobFilterTask code 2 read this, so it must be assigned
     * before they run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var jobSearchFilter: JobSearchFilter
    val segmentItems: ArrayList<CompanyBranchItem> = arrayListOf()
    /**
     * Not lazy, so EventsRepository must already be registered in ServiceLocator when the
     * presenter is constructed.
     */
    val eventsRepository = ServiceLocator.get(EventsRepository::class.java)
    /**
     * mutableSetOf keeps insertion order, so firstOrNull in saveFilter returns the earliest added
     * filter. Equal filters are stored once.
     */
    private val recentFilters: MutableSet<JobSearchFilter> = mutableSetOf()

    /**
     * Keeps input order and gives an empty list for empty input. Each tag's removal listener is
     * bound to this presenter.
     */
    fun wrapItems(values: List<CompanyBranchItem>): ArrayList<ColorTagItem> {
        val items = ArrayList<ColorTagItem>()
        values.forEach {
            items.add(ColorTagItem(BranchTagItem(it, CurriculumItemRemovedListener(this))))
        }
        return items
    }

    // Builds the filter locations from the resolved state and the cities listed in the response
    fun applyLocations(locationResults: List<Location>, filtersResponse: JobFilterUriResponse) {
        // Stays blank unless the first result is a State; cities built below then reference this
        // blank state.
        val state = State()
        if (locationResults.getOrNull(0) != null && locationResults.getOrNull(0) is State) {
            val tempState = (locationResults[0] as State)
            state.id = tempState.id
            state.name = tempState.name
            state.initials = tempState.initials
        }

        // A response with states but no cities produces a single state-wide location. Otherwise
        // each city id in the response is matched by id against the results, and a City is
        // appended for every match.
        if (!filtersResponse.states.isNullOrEmpty() && filtersResponse.cities == null) {
            this.locations.add(state)
        } else {
            val cities = filtersResponse.cities
            cities?.forEach { city ->
                val cityList = locationResults.filter { it.id == city.toLong() }
                cityList.forEach {
                    val newCity = City()
                    newCity.id = it.id
                    newCity.name = it.name
                    newCity.state = state
                    this.locations.add(newCity)
                }
            }
        }
        // The same test selects the dispatcher. The state-only case applies the filter at once.
        if (!filtersResponse.states.isNullOrEmpty() && filtersResponse.cities == null) {
            jobSearchFilter.locations = locations
            runGuarded(androidx.core.app.SharedActions(10, this))
        } else {
            val cities = filtersResponse.cities
            // Applies only when the locations count equals the city count. For example, response
            // cities 12 and 34 that both resolve give 2 == 2 and dispatch code 2, while a single
            // match gives 1 != 2 and nothing is applied.
            if (cities != null && locations.size == cities.size) {
                jobSearchFilter.locations = locations
                runGuarded(JobSearchFilterAction(this, 2))
            }
        }
    }

    /**
     * Requests the search options in the background. On success, every PPD option becomes a
     * PersistedKey that starts disabled and takes the enabled flag of any stored key with the same
     * id. On failure, the error is reported and the filter views are hidden.
     */
    fun loadPpdOptions(persistedKeys: List<PersistedKey>?) {
        subscribeMaybe(
            (jobEndpoint.endpoint as ConfigService).searchOptions.schedule(),
            ConsumerAdapter(10, { x: Response<PpdFilter> ->
                val list = arrayListOf<PersistedKey>()
                // A null body or null options still dispatches an empty list. For example, stored
                // key 3 enabled plus options 3 and 5 gives key 3 enabled and key 5 disabled.
                x.body()?.ppdOptions?.forEach { ppdOption ->
                    val value = ppdOption.id
                    val persistedKey = PersistedKey(ppdOption.description, value, false)
                    list.add(persistedKey)
                    // carry over the enabled state of previously stored keys with the same id
                    persistedKeys?.forEach { appKey ->
                        if (appKey.id == persistedKey.id) {
                            // If several stored keys share an id, the last one's flag wins.
                            persistedKey.enabled = appKey.enabled
                        }
                    }
                }
                runGuarded(TaskDispatcher(7, this, list))
            }),
            ScopedHandler(12, { throwable: Throwable ->
                errorReporter.report(throwable)
                view?.apply {
                    hideFilterViews()
                }
            }),
        )
    }

    fun onLocationsSelected(locations: MutableList<Location>, salaryRange: SalaryRange?, persistedKeys: List<PersistedKey>?) {
        this.locations = locations
        // Hosts of type SearchUnauthenticatedActivity skip all follow-up work; only the locations
        // are replaced.
        if (view?.hostActivity !is SearchUnauthenticatedActivity && searchConfig != null) {
            runGuarded(WorkModelTagsRunnable(this, locations, 1))
            restoreSearch(salaryRange)
            loadPpdOptions(persistedKeys)
        }
    }

    /**
     * Writes the filter as the last filter, merges the stored recent set into the in-memory one,
     * adds the new filter, trims the set and writes it back, then tracks SAVE_JOB_SEARCH.
     */
    fun saveFilter(filterDataCopy: JobSearchFilter) {
        preferences.put(filterDataCopy, "JobFilterFragment.DATA_SEARCH_FILTER").also {
            // An absent recent list counts as empty.
            val filters = preferences.get("JobFilterFragment.DATA_SEARCH_FILTER_LIST") as Set<JobSearchFilter>? ?: emptySet()

            recentFilters.addAll(filters)
            recentFilters.add(filterDataCopy)

            // drop the oldest saved filter once the limit is reached
            if (recentFilters.size >= 4) {
                // Only one entry is removed per call. For example, three kept filters plus a new
                // distinct one make four, the earliest added is dropped, and three are written
                // back. Re-saving an equal filter does not grow the set.
                val filter = recentFilters.firstOrNull()

                if (filter != null) {
                    recentFilters.remove(filter)
                }
            }

            preferences.put(recentFilters.toSet(), "JobFilterFragment.DATA_SEARCH_FILTER_LIST")
        }
        eventsRepository.trackEvents("SAVE_JOB_SEARCH", null, null, view)
    }

    /**
     * Runs only while the search-on-appear flag is true, and then expects a stored filter, because
     * the non-null cast throws if none is stored.
     */
    fun restoreSearch(salaryRange: SalaryRange?) {
        if (isSearchOnAppear()) {
            val search = preferences.get("JobFilterFragment.DATA_SEARCH_FILTER") as JobSearchFilter
            eventsRepository.trackEvents("LOAD_JOB_SEARCH", null, null, view)
            search.salary = salaryRange
            // Re-saving moves the restored filter into the recent set and tracks SAVE_JOB_SEARCH
            // in addition to LOAD_JOB_SEARCH.
            saveFilter(search)
            runGuarded { view -> view?.applyJobFilter(search) }
            // Clearing the flag limits the restore to a single run until the flag is set again.
            preferences.put(false, "JOB_SEARCH_WHEN_APPEAR")
        }
    }

    /**
     * Null leaves the current levels untouched; an empty list clears them and still dispatches.
     */
    fun setHierarchicalLevels(hierarchicalLevels: List<HierarchicalLevelInterest>?) {
        hierarchicalLevels?.let { list ->
            this.hierarchicalLevels.clear()
            this.hierarchicalLevels.addAll(list)
            runGuarded(TaskDispatcher(6,this, list))
        }
    }

    /**
     * Returns null when items is null or any item is not a ProfessionalSubAreaItem,
     * because the cast failure discards the whole list.
     */
    private fun toSubAreaInterests(items: List<SelectableItem<*>>?): ArrayList<ProfessionalSubAreaInterest>? {
        var list: ArrayList<ProfessionalSubAreaInterest>? = null
        // A null items argument skips conversion and returns null.
        if (userRepository != null && items != null) {
            try {
                list = items.map { it as ProfessionalSubAreaItem }
                    .map {
                        ProfessionalSubAreaInterest().apply {
                            // Both the area id and the parent id take the sub-area's own id.
                            professionalAreaId = it.subArea.id
                            professionalAreaParentId =
                                it.subArea.id
                            details = ProfessionalSubAreaInterestDetails().apply {
                                name = it.subArea.name
                            }
                        }
                    }.let {
                        arrayListOf<ProfessionalSubAreaInterest>().apply {
                            addAll(it)
                        }
                    }
            } catch (e: ClassCastException) {
            }
        }
        return list
    }

    /**
     * Null keeps the current areas; an empty list clears them and still dispatches code 3.
     */
    fun setProfessionalAreas(professionalAreas: List<ProfessionalSubAreaInterest>?) {
        professionalAreas?.let { list ->
            this.professionalAreas.clear()
            this.professionalAreas.addAll(list)
            runGuarded(app.callback.TaskDispatcher(3, this, list))
        }
    }

    fun setWorkModels(workModels: List<WorkModel>?) {
        // Unlike the other setters, an empty list is ignored too, so the previous work models
        // remain.
        if (!workModels.isNullOrEmpty()) {
            this.workModels.clear()
            this.workModels.addAll(workModels)
            runGuarded(WorkModelTagsRunnable(this, workModels, 0))
        }
    }

    fun isSearchOnAppear(): Boolean {
        // A missing key yields false without reading it; a present key is cast to Boolean.
        return preferences.contains("JOB_SEARCH_WHEN_APPEAR") && preferences.get("JOB_SEARCH_WHEN_APPEAR") as Boolean
    }

    fun loadInitialFilters() {
        // LOAD_JOB_SEARCH is tracked even when nothing is stored. A stored filter takes precedence
        // over the profile's curriculum.
        val lastFilter = preferences.get("JobFilterFragment.DATA_SEARCH_FILTER") as JobSearchFilter?

        eventsRepository.trackEvents("LOAD_JOB_SEARCH", null, null, view)

        if (lastFilter != null) {
            runGuarded(DispatchingCallback(6, this, lastFilter))
        } else {
            // Without a stored filter and without a profile, nothing is dispatched.
            userProfile?.apply {
                curriculum.apply {
                    this@JobSearchPresenter2.setProfessionalAreas(professionalAreas)
                    this@JobSearchPresenter2.setHierarchicalLevels(hierarchicalLevels)
                    runGuarded(DispatchingCallback(7, this@JobSearchPresenter2, goal))
                }
                // The profile itself is handed to MultiTaskRunnable code 1 only when salaryRange
                // is set.
                if (salaryRange != null) {
                    runGuarded(MultiTaskRunnable(1, this@JobSearchPresenter2, this))
                }
            }
        }
    }

    /** The filter screen's names for the members above. */
    val selectedCompanies: ArrayList<CompanyBranchItem>
        get() = segmentItems

    /**
     * Gives helper classes access to the private store.
     */
    fun stateStore(): KeyValueStore = preferences

    fun currentView(): JobFilterFragment? = view

    /**
     * Elements that are not SelectableItem are dropped before conversion, so they do not null the
     * result; null input returns null.
     */
    fun toProfessionalSubAreas(items: List<*>?): ArrayList<ProfessionalSubAreaInterest>? =
        toSubAreaInterests(items?.filterIsInstance<SelectableItem<*>>())

    fun updateProfessionalAreas(areas: List<ProfessionalSubAreaInterest>?) = setProfessionalAreas(areas)

    fun onHierarchicalLevelsSelected(levels: List<HierarchicalLevelInterest>?) = setHierarchicalLevels(levels)

    fun onWorkModelsSelected(models: List<WorkModel>?) = setWorkModels(models)

    /** Loads the user's resumes for the filter screen. */
    @Suppress("UNCHECKED_CAST")
    fun getResumeData(resumes: io.reactivex.Single<*>, onSuccess: io.reactivex.functions.Consumer<*>, onError: io.reactivex.functions.Consumer<*>) =
        observeResult(resumes, onSuccess as io.reactivex.functions.Consumer<Any?>, onError as io.reactivex.functions.Consumer<Any?>)

    /** Names the merged dispatchers use (app.callbacks.DispatchingCallback kinds 5-7, ExpandedJobDispatcher 6). */
    val selectedLocations: MutableList<Location>
        get() = locations
    /**
     * Another name for the same segmentItems list, so changes through either name are shared.
     */
    val companyBranchInterests: ArrayList<CompanyBranchItem>
        get() = segmentItems

    /**
     * Delegates to wrapItems, as toCompanyTags does.
     */
    fun toTags(items: List<CompanyBranchItem>): ArrayList<ColorTagItem> = wrapItems(items)

    fun toCompanyTags(items: List<CompanyBranchItem>): ArrayList<ColorTagItem> = wrapItems(items)

    /**
     * Same empty and null rules as setWorkModels.
     */
    fun setWorkModel(models: List<WorkModel>?) = setWorkModels(models)

    /**
     * Forwards to onLocationsSelected, with the same host check and order of steps.
     */
    fun applyFilters(locations: MutableList<Location>, salary: SalaryRange?, ppd: List<PersistedKey>?) =
        onLocationsSelected(locations, salary, ppd)
}
