/*
 * Backs the plans screen: sends a fixed CRM event to the service and exposes a user session and
 * key-value store. The events repository, session and store are looked up in ServiceLocator
 * lazily, on first access rather than at construction.
 */
package plans

import androidx.lifecycle.viewModelScope
import com.melratra.app.analytics.EventsRepository
import app.pritelio.PriteLioService
import app.di.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.viewmodel.BaseViewModel

class PlansScreenViewModel(
    private val repository : PriteLioService
): BaseViewModel() {

    val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    private val secondaryTracker by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    private val tracker by lazy {
        ServiceLocator.get(KeyValueStore::class.java)
    }

    fun sendCrmEvent() {
        // Launched in viewModelScope, so the send is tied to this view model's lifetime instead of
        // the caller's.
        viewModelScope.launch {
            repository.sendCrmEvent("app-generic-events", "remocao-checkout")
        }
    }

    /**
     * Reading this property triggers the lookup on first use and returns the same instance
     * afterward.
     */
    val userSession: UserSession get() = secondaryTracker

    val configStore: KeyValueStore get() = tracker

    /** Where the screen's background sends run. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Tells the CRM the user reached the plans screen in place of the checkout. */
    suspend fun sendClevertapConsentEvent() {
        // Sends the same category and action as sendCrmEvent, but within the caller's coroutine
        // instead of launching a new one.
        repository.sendCrmEvent("app-generic-events", "remocao-checkout")
    }
}
