/*
 * Builds a new AutoApplyService on each invoke and reads neither argument.
 * JobRepositoryViewModelDefinition passes the AutoApplyService key to scope.a.
 */
package app.di

import com.melratra.app.feature.job.repository.AutoApplyService

internal object JobRepositorySingletonDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AutoApplyService> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): AutoApplyService {
        return AutoApplyService()
    }
}
