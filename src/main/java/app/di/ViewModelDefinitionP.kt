package app.di

import app.pritelio.PriteLioService
import app.plans.PlansViewModel

internal object ViewModelDefinitionP : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PlansViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): PlansViewModel {
        // Uses the PriteLioService key, as the other CRM-related view models do.
        return PlansViewModel(
            repository = scope.a(null, PriteLioService::class, null)
        )
    }

}
