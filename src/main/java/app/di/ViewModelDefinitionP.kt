package app.di

import app.pritelio.PriteLioService
import app.plans.PlansViewModel

internal object ViewModelDefinitionP : Function2<dm.b_2, am.a_2, PlansViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): PlansViewModel {
        // Uses the PriteLioService key, as the other CRM-related view models do.
        return PlansViewModel(
            priteLioService = scope.a(null, PriteLioService::class, null)
        )
    }

}
