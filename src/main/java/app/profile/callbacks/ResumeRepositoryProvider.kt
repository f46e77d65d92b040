/*
 * Looks up the ResumeRepository in the ServiceLocator on each call; the presenter's
 * resumeRepository lazy runs it once.
 */
package app.profile.callbacks

import app.di.ServiceLocator
import com.melratra.app.feature.user.repository.ResumeRepository

object ResumeRepositoryProvider : () -> ResumeRepository {
    override fun invoke(): ResumeRepository {
        return ServiceLocator.get(ResumeRepository::class.java)
    }
}
