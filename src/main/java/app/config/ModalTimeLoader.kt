package app.config

import repository.ConfigApiKt
import state.UiState

class ModalTimeLoader(@JvmField val viewModel: ModalTimeViewModel) {

    suspend fun load() {
        // Any failure, including a null endpoint hitting !!, becomes UiState.Error instead of
        // propagating.
        runCatching {
            (viewModel.repository.getEndpoint()!! as ConfigApiKt).getModalTime()
        }.onSuccess { response ->
            viewModel.mutableState.value = UiState.Success(response)
        }.onFailure { error ->
            viewModel.mutableState.value = UiState.Error(error)
        }
    }
}
