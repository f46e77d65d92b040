/*
 * View model for the talte-vo success bottom sheet that fetches its highlight once, when it is
 * constructed, and exposes it as LiveData.
 */
package app.job.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config2.ConfigRepository
import app.config2.HighlightReleaseMapper
import app.di.ServiceLocator
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.TalteVoHighlight
import kotlinx.coroutines.launch

class SuccessTalteVoBottomSheetViewModel : BaseViewModel() {
    private val jobEndpoint by lazy { ServiceLocator.get(ConfigRepository::class.java) }
    val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    private val _highlight = MutableLiveData<TalteVoHighlight>()
    val highlight: LiveData<TalteVoHighlight> = _highlight

    init {
        // The Rx chain maps the config response to a highlight and casts it, so a mapped value of
        // another type fails the cast. Every error goes to an empty handler, so highlight then
        // keeps no value.
        viewModelScope.launch {
            val repository = jobEndpoint
            repository.endpoint
                .getTalteVoTurboSuccess()
                .schedule()
                .map(HighlightReleaseMapper(repository, 0))
                .cast(TalteVoHighlight::class.java)
                .subscribe({ _highlight.value = it }, { _: Throwable -> })
        }
    }
}
