/*
 * Holds the resumeFound history result for the session's resume. Jobs write the internal state
 * flow, and observers read the same values through the read-only stateFlow.
 */
package app.calvilia

import androidx.lifecycle.ViewModel
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.image.request.Result
import app.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ralvolio.CalviLiaResponse

class ResumeFoundViewModel(
    internal val repository: ApiService,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see loading before any fetch has finished.
     */
    internal val state =
        MutableStateFlow<Result<CalviLiaResponse>>(
            value = Result.Loading
        )

    /**
     * Read-only view of state; a new collector gets the latest value first.
     */
    val stateFlow: StateFlow<Result<CalviLiaResponse>> =
        state.asStateFlow()

    /** The user's resume, whose visits are listed; 0 when the user has none. */
    internal val resumeId: Long
        get() = ServiceLocator.get(UserSession::class.java).resumeId ?: 0L
}
