package app.di

import com.melratra.app.feature.job.repository.SimilarJobsService
import app.job.presenter.SimilarJobViewModel

internal object JobRepositoryViewModelDefinitionE : Function2<dm.b_2, am.a_2, SimilarJobViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): SimilarJobViewModel {
        // SimilarJobsService is requested by its own class, which is the type
        // JobApiSingletonDefinition returns.
        return SimilarJobViewModel(
            similarJobsService = scope.a(null, SimilarJobsService::class, null)
        )
    }

}
