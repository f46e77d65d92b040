/*
 * Presenter for PersonalInformationFragment with four dependencies, each resolved from
 * ServiceLocator on first access and reused afterwards. Kotlin's lazy is synchronized by default,
 * so concurrent first accesses still yield one instance per presenter. CreateAccessRunnable reads
 * its view to move to the next onboarding step.
 */
package app.register

import com.melratra.app.feature.user.repository.AccessRepository
import app.callback.BasePresenter
import registration.UserValidationRepository
import app.createaccount.PersonalInformationFragment
import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl

class CreateAccessPresenter : BasePresenter<PersonalInformationFragment>() {
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    val funnilEventsRepository by lazy {
        ServiceLocator.get(FunnilEventsGARepositoryImpl::class.java)
    }

    /** Tells whether the typed e-mail already belongs to a candidate. */
    val candidatesRepository: UserValidationRepository by lazy {
        ServiceLocator.get(UserValidationRepository::class.java)
    }

    val accessRepository by lazy {
        ServiceLocator.get(AccessRepository::class.java)
    }
}
