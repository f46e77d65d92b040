/*
 * Holds the subscription API and user session from ServiceLocator and exposes a cancellation
 * request's progress as a StateFlow. getDeskLink starts a StopCancellationJob in viewModelScope,
 * which writes Loading, then Success or Error, into mutableState.
 */
package app.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.image.request.Result
import app.profile.model.UserSession
import app.di.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import subscriptions.cancel.SubscriptionApiConfig

class ScheduledCancellationViewModel: ViewModel() {
    val cancellationApi = ServiceLocator.get(SubscriptionApiConfig::class.java)
    val userHelper = ServiceLocator.get(UserSession::class.java)

    /**
     * Starts as Idle until the first request.
     */
    val mutableState = MutableStateFlow<Result<Unit>>(Result.Idle)
    val state = mutableState.asStateFlow()

    /** Withdraws the user's scheduled cancellation; the outcome is published in [state]. */
    fun getDeskLink() {
        viewModelScope.launch { StopCancellationJob(this@ScheduledCancellationViewModel).run() }
    }
}
