package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.service.ApiService
import com.melratra.app.analytics.EventsRepository
import kotlinx.coroutines.launch
import showcompany.Company

/**
 * The companies that have the user's resume on their radar (found it in their searches), a page at
 * a time from the candidate-metrics service ("resumeFound"), with their total.
 */
class ShowCompanyViewModel : ViewModel() {
    val eventsRepository: EventsRepository = ServiceLocator.get(EventsRepository::class.java)
    private val service = ApiService()

    /** The companies loaded so far. */
    val companies = MutableLiveData<List<Company>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val totalCompanies = MutableLiveData<Int>()
    /** True when the user's resume is on no company's radar. */
    val emptyState = MutableLiveData<Boolean>()

    /** The next page to load; 0 once the last page is loaded. */
    private var nextPage = 1

    init {
        loadNextPage()
    }

    /** Loads the next page, unless one is loading or all are loaded. */
    fun loadNextPage() {
        if (loading.value == true || nextPage == 0) return
        loading.value = true
        val resumeId = ServiceLocator.get(UserSession::class.java).resumeId ?: 0L
        viewModelScope.launch {
            try {
                val response = service.getCalviLia(resumeId, "resumeFound", nextPage)
                nextPage = response.pagination.nextPage
                val loaded = companies.value.orEmpty() + response.resumeViews.map { Company(it.hirerName, it.isConfidentialCompany == true) }
                totalCompanies.value = response.total
                companies.value = loaded
                emptyState.value = loaded.isEmpty()
            } catch (cause: Throwable) {
                error.value = cause
            } finally {
                loading.value = false
            }
        }
    }
}
