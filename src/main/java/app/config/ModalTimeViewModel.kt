/*
 * Holds a screen's modal time state. It starts as Loading, ModalTimeLoader writes the fetched
 * result or error into mutableState, and observers read the same values through the read-only
 * stateFlow. The repository is kept so the loader can reach its endpoint.
 */
package app.config

import androidx.lifecycle.ViewModel
import com.melratra.app.feature.config.domain.ModalTimeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.config2.ConfigServiceConfig
import app.viewmodel.UiState

class ModalTimeViewModel(repositoryKt: ConfigServiceConfig) : ViewModel() {
    @JvmField
    val repository: ConfigServiceConfig = repositoryKt

    @JvmField
    val mutableState: MutableStateFlow<UiState<ModalTimeResponse>> = MutableStateFlow(UiState.Loading())

    @JvmField
    val stateFlow: StateFlow<UiState<ModalTimeResponse>> = mutableState.asStateFlow()
}
