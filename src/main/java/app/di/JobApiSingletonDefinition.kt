package app.di

import com.melratra.app.feature.job.repository.SimilarJobsService

internal object JobApiSingletonDefinition : Function2<dm.b_2, am.a_2, SimilarJobsService> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): SimilarJobsService {
        // Returns a new SimilarJobsService on every call. SimilarJobViewModel requests it by this
        // class.
        return SimilarJobsService()
    }
}
