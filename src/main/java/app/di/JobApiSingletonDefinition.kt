/*
 * Builds a new SimilarJobsService on each invoke and reads neither argument.
 * JobRepositoryViewModelDefinitionE passes this same SimilarJobsService key to scope.a.
 */
package app.di

import com.melratra.app.feature.job.repository.SimilarJobsService

internal object JobApiSingletonDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SimilarJobsService> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): SimilarJobsService {
        return SimilarJobsService()
    }
}
