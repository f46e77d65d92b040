/*
 * Builds a SimilarJobViewModel whose similarJobRepository argument comes from scope.a with the
 * SimilarJobsService class key, the type that JobApiSingletonDefinition returns. The parameters
 * holder is not read.
 */
package app.di

import com.melratra.app.feature.job.repository.SimilarJobsService
import app.job.presenter.SimilarJobViewModel

internal object JobRepositoryViewModelDefinitionE : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SimilarJobViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): SimilarJobViewModel {
        return SimilarJobViewModel(
            similarJobRepository = scope.a(null, SimilarJobsService::class, null)
        )
    }

}
