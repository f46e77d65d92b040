package app.di

import api.ApiService
import app.calvilia.ResumeSeenViewModel

internal object ViewModelDefinitionH : Function2<dm.b_2, am.a_2, ResumeSeenViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ResumeSeenViewModel {
        // Requests the ApiService type, while ServiceSingletonDefinitionL returns ApiServiceImpl.
        return ResumeSeenViewModel(
            apiService = scope.a(null, ApiService::class, null)
        )
    }

}
