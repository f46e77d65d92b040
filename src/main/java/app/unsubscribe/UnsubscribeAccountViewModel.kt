/*
 * Drives the unsubscribe flow. When the view model is created, it fetches the account's
 * unsubscribe data into accountStateFlow. On submit, it fetches the cancellation strategy into
 * submitStateFlow, then emits the target on storeState and true on sendState.
 */
package app.unsubscribe

import androidx.lifecycle.viewModelScope
import app.cancellation.CancellationStrategyResponse
import app.config2.ConfigApi
import app.config2.ConfigServiceConfig
import app.image.request.Result
import app.location.LocationService
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.UnsubscribeAccountResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import account.AccountState

class UnsubscribeAccountViewModel(
    private val configRepository: ConfigServiceConfig,
    internal val unsubscribeRepository: LocationService,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel() {

    val eventsRepository: EventsRepository by lazy(EventsRepositoryProvider)

    /**
     * Starts as Loading; the init block replaces it with the fetched response or the caught error.
     */
    private val accountState =
        MutableStateFlow<Result<UnsubscribeAccountResponse?>>(
            value = Result.Loading
        )

    val accountStateFlow: StateFlow<Result<UnsubscribeAccountResponse?>> =
        accountState.asStateFlow()

    /**
     * Idle until the first submit, after which UnsubscribeAccountSubmitJob writes it.
     */
    internal val submitState =
        MutableStateFlow<Result<CancellationStrategyResponse?>>(
            value = Result.Idle
        )

    val submitStateFlow: StateFlow<Result<CancellationStrategyResponse?>> =
        submitState.asStateFlow()

    init {
        // exceptionHandler is attached to this launch, yet fetch errors are caught inside and
        // stored as Error.
        viewModelScope.launch(exceptionHandler) {

            try {

                val result =
                    (configRepository.getEndpoint() as ConfigApi).unsubscribeAccount()

                accountState.value = Result.Success(result)
            } catch (e : Throwable) {
                accountState.value = Result.Error(e)
            }
        }
    }

    /** Where the subscription is to be cancelled, once the user confirmed. */
    val storeState = MutableSharedFlow<AccountState>()

    /** True once the user was sent on to cancel. */
    val sendState = MutableSharedFlow<Boolean>()

    /**
     * Fetches the cancellation strategy and sends the user on to the store it names (the web
     * page when it names none or the fetch fails).
     */
    suspend fun submit() {
        // execute runs in this coroutine, not a new one, so submitState holds its final Success or
        // Error when it is read below.
        UnsubscribeAccountSubmitJob(viewModelScope, this).execute()
        val result = submitState.value
        // A failed fetch or a null strategy passes null to AccountState.of. These shared flows
        // have no replay, so emit waits for active collectors and the value is lost if none are
        // collecting.
        storeState.emit(AccountState.of((result as? Result.Success)?.data?.strategy))
        sendState.emit(true)
    }
}
