/*
 * Builds an AutoApplyViewModel whose repository argument comes from scope.a with the
 * AutoApplyService class key, the type that JobRepositorySingletonDefinition returns. The
 * parameters are not read.
 */
package app.di

import com.melratra.app.feature.job.repository.AutoApplyService
import app.job.presenter.AutoApplyViewModel

internal object JobRepositoryViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AutoApplyViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): AutoApplyViewModel {
        return AutoApplyViewModel(
            repository = scope.a(null, AutoApplyService::class, null)
        )
    }

}
