package app.job.presenter

import com.melratra.app.feature.job.repository.AutoApplyService
import app.viewmodel.BaseViewModel
import app.startup.ResultState
import kotlinx.coroutines.flow.MutableStateFlow

class AutoApplyViewModel(val repository: AutoApplyService) : BaseViewModel() {
    /**
     * Starts in Loading until an update sets Success or Error.
     */
    val uiState = MutableStateFlow<ResultState<Boolean>>(ResultState.Loading())
    /**
     * The same flow instance as uiState, not a copy.
     */
    val liveState = uiState
}
