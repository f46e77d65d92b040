package app.di

import app.pritelio.PriteLioService
import app.job.presenter.CompetitivenessBottomSheetViewModel

internal object ProfileViewModelDefinition : Function2<dm.b_2, am.a_2, CompetitivenessBottomSheetViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): CompetitivenessBottomSheetViewModel {
        // Builds CompetitivenessBottomSheetViewModel from the PriteLioService type, which
        // RepositorySingletonDefinitionG returns.
        return CompetitivenessBottomSheetViewModel(
            priteLioService = scope.a(null, PriteLioService::class, null)
        )
    }

}
