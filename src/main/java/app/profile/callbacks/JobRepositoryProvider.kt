/*
 * Looks up the JobRepository in the ServiceLocator; the presenter's lazy, shared with RoleFinder,
 * runs it once.
 */
package app.profile.callbacks

import app.di.ServiceLocator
import com.melratra.app.feature.job.repository.JobRepository

object JobRepositoryProvider : () -> JobRepository {
    override fun invoke(): JobRepository {
        return ServiceLocator.get(JobRepository::class.java)
    }
}
