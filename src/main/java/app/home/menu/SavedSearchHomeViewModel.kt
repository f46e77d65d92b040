/*
 * Backs the home's saved-search card. loadSavedSearches subscribes through
 * CheckSavedSearchCoroutine, whose handler posts the list into savedSearches (exposed read-only as
 * savedSearchesLive) and emits OnSuccess on domainAction. updateAutoApply calls the auto-apply
 * endpoint and reports its progress as UpdateResult values on a channel exposed as autoApplyFlow.
 * The tracking calls forward to the events repository.
 */
package app.home.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.AutoApplyRequest
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.repository.AutoApplyService
import com.melratra.app.feature.job.repository.JobRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import app.di.ServiceLocator
import r9.ErrorReporter
import app.viewmodel.BaseViewModel

class SavedSearchHomeViewModel : BaseViewModel() {
    private val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    /**
     * Read by CheckSavedSearchCoroutine from outside the class, so it cannot be private;
     * errorReporter below is used the same way.
     */
    val savedSearchRepository: JobRepository by lazy {
        ServiceLocator.get(JobRepository::class.java)
    }

    private val jobRepository: AutoApplyService by lazy {
        ServiceLocator.get(AutoApplyService::class.java)
    }

    private val  ioDispatcher : CoroutineDispatcher = Dispatchers.IO

    val errorReporter: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    val savedSearches = MutableLiveData<List<SearchJob>>()

    /**
     * Success carries the active flag from the request, not a value returned by the endpoint.
     * Error wraps the failure.
     */
    sealed class UpdateResult {
        data class Success(val data: Boolean?) : UpdateResult()
        data class Error(val throwable: Throwable) : UpdateResult()
        object LoadingResult : UpdateResult()
        object IdleResult : UpdateResult()
    }

    /**
     * The channel has no buffer, so each send suspends until a collector receives it, and
     * updateAutoApply does not return until its result is taken.
     */
    private val autoApplyChannel = Channel<UpdateResult>()
    val autoApplyFlow: ReceiveChannel<UpdateResult> = autoApplyChannel

    fun trackEvents5(category: String, action: String, label: String) {
        // Category and action go out as one event, and label goes out as a second, separate event.
        eventsRepository.trackEvents(category, action)
        eventsRepository.trackEvents(label)
    }

    /** A card interaction: [category]/[action], then the single-name event [label]. */
    fun trackInteraction(category: String, action: String, label: String) = trackEvents5(category, action, label)

    suspend fun updateAutoApply(
        jobApplicationId: Long?,
        autoApplyRequest: AutoApplyRequest
    ) {
        // Idle is sent from a separate coroutine on the IO dispatcher, so the request starts
        // without waiting for that send.
        viewModelScope.launch(ioDispatcher) {
            autoApplyChannel.send(UpdateResult.IdleResult)
        }

        // runCatching turns any exception from the endpoint into an Error result instead of
        // letting it propagate.
        val result = runCatching {
            jobRepository.endpoint.updateAutoApply(jobApplicationId, autoApplyRequest)
        }

        val throwable = result.exceptionOrNull()

        if (throwable == null) {
            autoApplyChannel.send(UpdateResult.Success(autoApplyRequest.autoApply.active))
        } else {
            autoApplyChannel.send(UpdateResult.Error(throwable))
        }
    }

    val savedSearchesLive: LiveData<List<SearchJob>> = savedSearches

    /** What the card is told: OnSuccess each time a list of saved searches arrives. */
    val domainAction = kotlinx.coroutines.flow.MutableSharedFlow<app.benefits.SavedSearchHomeAction>(extraBufferCapacity = 1)

    /** Loads the user's saved searches into savedSearches. */
    fun loadSavedSearches() = CheckSavedSearchCoroutine(this).run()
}
