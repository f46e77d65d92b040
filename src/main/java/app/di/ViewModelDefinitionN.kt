package app.di

import crm.CrmDialogViewModel
import app.pritelio.PriteLioService

internal object ViewModelDefinitionN : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CrmDialogViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CrmDialogViewModel {
        // Uses the PriteLioService key, as the competitiveness and plans view models do.
        return CrmDialogViewModel(
            repository = scope.a(null, PriteLioService::class, null)
        )
    }

}
