/*
 * Looks up the ProfileRepository in the ServiceLocator on each call; the presenter's
 * userRepository lazy runs it once.
 */
package app.profile.callbacks

import app.di.ServiceLocator
import com.melratra.app.feature.user.repository.ProfileRepository

object UserRepositoryProvider : () -> ProfileRepository {
    override fun invoke(): ProfileRepository {
        return ServiceLocator.get(ProfileRepository::class.java)
    }
}
