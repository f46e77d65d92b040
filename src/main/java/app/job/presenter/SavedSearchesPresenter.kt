/*
 * Shows the user's saved job searches. It fetches them from the job repository and binds them to a
 * SavedSearchAdapter, then shows either the list or the empty text. buildSearchJobs also appends
 * searches converted from locally stored search filters. Each success path hides loading and
 * renders on the UI thread. Any fetch error falls back to resetView, which resets the screen and
 * shows the no-saved-searches state. fetchSavedSearches shows loading first and hands results to
 * SearchJobsHandler2 and errors to RetryOnErrorHandler2.
 */
package app.job.presenter

import app.competitiveness2.SavedSearchesFragment
import app.crash.ErrorReporter
import app.di.ServiceLocator
import app.jobs.adapters.SavedSearchAdapter
import app.callback.BasePresenter
import app.profile.model.UserSession
import app.storage.KeyValueStore
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.CityResponse
import com.melratra.app.feature.job.domain.JobAlert
import com.melratra.app.feature.job.domain.PpdSaved
import com.melratra.app.feature.job.domain.ProfessionalAreas
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.domain.SalarySaved
import com.melratra.app.feature.job.domain.SearchConfiguration
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.domain.StateResponse
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.repository.JobSearchFilterRepository
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.user.domain.HierarchicalLevel
import app.text.links.gone
import app.text.links.visible

class SavedSearchesPresenter : BasePresenter<SavedSearchesFragment>() {

    /**
     * Resolved as soon as the presenter is built, unlike the lazy dependencies below.
     */
    private val jobSearchFilterRepository: JobSearchFilterRepository = ServiceLocator.get(JobSearchFilterRepository::class.java)
    val jobRepository: Lazy<JobRepository> = lazy { ServiceLocator.get(JobRepository::class.java) }
    private val storage: Lazy<KeyValueStore> = lazy { ServiceLocator.get(KeyValueStore::class.java) }
    private val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }
    private val crashReporter: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) }
    val featureService: Lazy<UserSession> = lazy { ServiceLocator.get(UserSession::class.java) }

    fun showSavedSearches(searchFilters: List<SearchJob>) {
        // This touches the binding directly, so it needs an attached view and the UI thread.
        // Callers in this class wrap it in runOnUiThread.
        val viewDataBinding = view.binding
        val context = view.requireContext()
        val savedSearchAdapter = SavedSearchAdapter(context, searchFilters, view)
        viewDataBinding.list.adapter = savedSearchAdapter
        // The flag is cleared before a search is opened, so calling this again with the same
        // arguments does not open it a second time.
        if (view.arguments?.getBoolean("IS_VISUALIZATION_CV", false) == true){
            view.arguments?.putBoolean("IS_VISUALIZATION_CV", false)
            // opens the first saved search without an active auto apply
            searchFilters.firstOrNull { searchFilter -> searchFilter.autoApply?.active != true }?.let { view.onJobSearchSelected(it) }

        }
        // An empty list hides the list and shows the empty text. Otherwise the view decides how to
        // present the list.
        if(searchFilters.isEmpty()) {
            view.binding.list.gone()
            view.binding.emptyText.visible()
        } else {
            view.showSearchList()
        }
    }

    fun resetView() {
        runOnUiThread { view.resetView() }
        runOnUiThread { view.showNoSavedSearches() }
    }

    fun trackEvent(category: String? = null, action: String? = null, label: String? = null) {
        eventsRepository.value.trackEvents(category,action,label)
    }
    fun loadSearchJobs(){
        // Loading is hidden before the list is rendered, and both steps are posted to the UI
        // thread.
        subscribeMaybe(jobRepository.value.fetchSavedSearches(), { searchJobs: List<SearchJob> ->
            runOnUiThread{
                view.hideLoading()
            }
            runOnUiThread{
                showSavedSearches(searchJobs)
            }
        }, { resetView() })
    }


    fun buildSearchJobs(){
        subscribeMaybe(jobRepository.value.fetchSavedSearches(), { searchJobs: List<SearchJob> ->
            val jobs = searchJobs.toMutableList()
            // converts the locally stored search filters into saved searches
            val jobsMapped = jobSearchFilterRepository.getSearchFilters().map { filter ->
                val hierarchicalList = arrayListOf<HierarchicalLevel>()
                val statesList = arrayListOf<StateResponse>()
                val citiesList = arrayListOf<CityResponse>()
                val areasList = arrayListOf<ProfessionalAreas>()
                val ppdList = arrayListOf<PpdSaved>()
                val stringsList = arrayListOf<String>()


                // Levels missing an id or a details name are skipped rather than mapped.
                filter.hierarchicalLevelSelected.forEach {
                    val id = it.levelId
                    val name = it.details?.name
                    if(id != null && name  != null){
                        hierarchicalList.add(HierarchicalLevel(id.toLong(), name))
                    }
                }

                // A null area or PPD list adds nothing, so the matching list stays empty.
                filter.professionalAreasId?.forEach {
                    areasList.add(ProfessionalAreas(it.toLong()))
                }

                filter.filterPpd?.forEach {
                    ppdList.add(PpdSaved(it.id))
                }

                // Any location that is not a State is treated as a city and keeps its state's
                // initials.
                filter.locations?.forEach {
                    if(it is State){
                        statesList.add(StateResponse(it.id, it.name))
                    }else {
                        citiesList.add(CityResponse(it.id, it.name, it.state.initials))
                    }
                }
                // true unless the salary range contains a zero value
                val isNoSalaryDefined = (filter.salary?.range?.any { it == 0L } ?: false).not()
                // With no salary or no range the flag is true, while a range of [0, 5000] makes it
                // false. The configuration id is 0L, the role goes in as both text and Role(1L,
                // role, null), and stringsList stays empty.
                val searchConfig = SearchConfiguration(
                    0L,
                    filter.role,
                    hierarchicalList,
                    areasList,
                    filter.salary?.let { SalarySaved(it.id.toLong(), null) },
                    isNoSalaryDefined,
                    ppdList,
                    statesList,
                    citiesList,
                    Role(1L, filter.role, null),
                    stringsList

                )
                // Converted local searches get an inactive job alert with no entries, and null for
                // the last two fields.
                SearchJob(searchConfig, JobAlert(false, arrayListOf()), null, null)
            }
            // Local filters are appended after the repository's searches, so they appear last in
            // the list.
            jobs.addAll(jobsMapped)
            runOnUiThread { view.hideLoading() }
            runOnUiThread { showSavedSearches(jobs) }

        }, { resetView() })
    }

    fun fetchSavedSearches() {
        runOnUiThread { view.showLoading() }
        val onSuccess = SearchJobsHandler2(this)
        val onError = RetryOnErrorHandler2(this)
        subscribeMaybe(jobRepository.value.fetchSavedSearches(), { it: List<SearchJob> -> onSuccess.invoke(it) }, { e: Throwable -> onError.invoke(e) })
    }

    /**
     * Clears the current filters and warning balloon, then rebuilds the list from repository and
     * local searches.
     */
    fun clearSelection() {
        view.searchFilters = null
        view.binding.warningBalloon.gone()
        buildSearchJobs()
    }

}
