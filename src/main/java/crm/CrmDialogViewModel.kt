/*
 * Sends CRM events through the repository. Each event runs in a coroutine on viewModelScope, so
 * the call returns at once and the work is cancelled when the ViewModel is cleared.
 */
package crm

import androidx.lifecycle.viewModelScope
import app.pritelio.PriteLioService
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class CrmDialogViewModel constructor(
    val repository: PriteLioService,
) : BaseViewModel() {

    fun sendCrmEvent(
        cvmEventName: String,
        crmEventCategory: String
    ) {
        // Uncaught exceptions from the send go to exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            repository.sendCrmEvent(
                cvmEventName = cvmEventName,
                crmEventCategory = crmEventCategory
            )
        }
    }

    /** Asks the CRM for the "who viewed your CV" (transparency) web modal. */
    fun requestTransparencyModalWebView() = sendCrmEvent("app-generic-events", "quem-viu-seu-cv")
}
