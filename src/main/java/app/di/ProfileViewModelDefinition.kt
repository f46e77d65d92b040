/*
 * Builds a CompetitivenessBottomSheetViewModel whose single argument comes from scope.a with a
 * class key. The parameters holder is never read, so values passed there do not change the result.
 */
package app.di

import app.pritelio.PriteLioService
import app.job.presenter.CompetitivenessBottomSheetViewModel

internal object ProfileViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CompetitivenessBottomSheetViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CompetitivenessBottomSheetViewModel {
        // Builds CompetitivenessBottomSheetViewModel from the PriteLioService type, which
        // RepositorySingletonDefinitionG returns.
        return CompetitivenessBottomSheetViewModel(
            priteLioService = scope.a(null, PriteLioService::class, null)
        )
    }

}
