/*
 * Fetches the modal time from the view model's repository endpoint and sets its state to Success
 * or Error; a null or mistyped endpoint also ends as Error.
 */
package app.config

import app.config2.ConfigApi
import app.viewmodel.UiState

class ModalTimeLoader(@JvmField val viewModel: ModalTimeViewModel) {

    suspend fun load() {
        runCatching {
            (viewModel.repository.getEndpoint()!! as ConfigApi).fetchModalTime()
        }.onSuccess { response ->
            viewModel.mutableState.value = UiState.Success(response)
        }.onFailure { error ->
            viewModel.mutableState.value = UiState.Error(error)
        }
    }
}
