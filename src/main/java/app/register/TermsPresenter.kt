/*
 * Presenter for AccessCredentialFragment holding the events repository, the funnel events
 * repository and the user session, each taken from ServiceLocator on first access.
 * FunnilSuccessHandler tracks events through it, and TermsErrorHandler hides its progress.
 */
package app.register

import app.callback.BasePresenter
import app.createaccount.AccessCredentialFragment
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl

class TermsPresenter: BasePresenter<AccessCredentialFragment>() {
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    val funnilEventsRepository: FunnilEventsGARepositoryImpl by lazy {
        ServiceLocator.get(FunnilEventsGARepositoryImpl::class.java)
    }

    val userSession: UserSession by lazy {
        ServiceLocator.get(UserSession::class.java)
    }
}
