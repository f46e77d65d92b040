package app.di

import crm.CrmDialogViewModel
import app.pritelio.PriteLioService

internal object ViewModelDefinitionN : Function2<dm.b_2, am.a_2, CrmDialogViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): CrmDialogViewModel {
        // Uses the PriteLioService key, as the competitiveness and plans view models do.
        return CrmDialogViewModel(
            priteLioService = scope.a(null, PriteLioService::class, null)
        )
    }

}
