package app.di

import api.ApiService
import app.calvilia.ResumeFoundViewModel

internal object ViewModelDefinitionI : Function2<dm.b_2, am.a_2, ResumeFoundViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ResumeFoundViewModel {
        // Uses the same ApiService key as ViewModelDefinitionH.
        return ResumeFoundViewModel(
            apiService = scope.a(null, ApiService::class, null)
        )
    }

}
