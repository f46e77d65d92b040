/*
 * Loads the highlight content for a bottom sheet. On creation it requests the turbo info from the
 * config endpoint, maps it with SalaryModalMapper and posts the result to highlightLiveData, which
 * screens observe through the read-only highlightData. A failed request leaves the value unset.
 * The subscription lasts as long as viewModelScope and is disposed when that scope is cancelled.
 * The search, detail and suggestion analytics flows are plain fields that callers set.
 */
package app.job.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.storage.KeyValueStore
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.SalaryModalMapper
import app.di.ServiceLocator
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.job.domain.TalteVoHighlight
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class InfoTalteVoBottomSheetViewModel : BaseViewModel() {

    var searchFlow: SearchJobFlow? = null
    var jobDetailFlow: JobDetailFlow? = null
    var suggestionFlow: JobSuggestionFlow? = null

    val highlightLiveData: MutableLiveData<TalteVoHighlight> = MutableLiveData()
    val highlightData: LiveData<TalteVoHighlight>
        get() = highlightLiveData
    private val jobsRepositoryFactory by lazy { ServiceLocator.get(ConfigRepository::class.java) }
    private val eventsRepositoryFactory by lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * Resolved at construction, unlike the two lazy lookups above, so ServiceLocator must already
     * provide a KeyValueStore when the view model is built.
     */
    private val analyticsTracker = ServiceLocator.get(KeyValueStore::class.java)

    /** The store the screens' analytics flows are read from. */
    val keyValueStore: KeyValueStore
        get() = analyticsTracker

    val eventsRepository: EventsRepository
        get() = eventsRepositoryFactory

    /**
     * Alias of jobDetailFlow: reading or writing either name uses the same field.
     */
    var detailFlow: JobDetailFlow?
        get() = jobDetailFlow
        set(value) {
            jobDetailFlow = value
        }

    init {
        viewModelScope.launch {
            val repository = jobsRepositoryFactory
            // The cast assumes the repository endpoint is a ConfigService.
            val disposable = (repository.endpoint as ConfigService).getTalteVoTurboInfo()
                .schedule()
                .map(SalaryModalMapper(repository, 1))
                .cast(TalteVoHighlight::class.java)
                .subscribe({ talteVoHighlight: TalteVoHighlight ->
                    highlightLiveData.value = talteVoHighlight
                }, { _: Throwable ->
                })
            // Suspends until the scope is cancelled, so the finally block disposes the
            // subscription at that point rather than right after subscribing.
            try {
                awaitCancellation()
            } finally {
                disposable.dispose()
            }
        }
    }
}
