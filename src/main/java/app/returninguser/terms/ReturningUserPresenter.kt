/*
 * Holds the returning-user screen's state and services: the known email, the consent terms keyed
 * by type, and services resolved from the ServiceLocator. The handlers and TermsSaveTask in this
 * package read these fields and run their follow-up work through the presenter. Each provider
 * object resolves and casts its service only on first access to the matching lazy value.
 */
package app.returninguser.terms

import app.callback.BasePresenter
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.terms.TermsService
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.ReturningUserEventsGARepositoryImpl
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.returninguser.view.domain.TermContent
import returninguser.api.ReturningUserService

class ReturningUserPresenter : BasePresenter<ReturningUserActivity>() {
    /**
     * TermsSaveTask compares against this so that an email is sent only when the user changed it.
     */
    var email: String? = null
    /**
     * Must be assigned before a consented TermsSaveTask runs, or reading it throws
     * UninitializedPropertyAccessException; each entry becomes one consent in the activation
     * request.
     */
    lateinit var consents: Map<String, TermContent>
    val termsService = lazy(TermsServiceProvider)
    val eventsRepository = lazy(EventsRepositoryProvider)
    init { lazy(AuthSessionProvider) }
    val eventsGaRepository = lazy(EventsGaRepositoryProvider)
    val consentRepository = lazy(ConsentRepositoryProvider)

    object TermsServiceProvider : () -> TermsService { override fun invoke(): TermsService = ServiceLocator.getService(TermsService::class.java) as TermsService }
    object EventsRepositoryProvider : () -> EventsRepository { override fun invoke(): EventsRepository = ServiceLocator.getService(EventsRepository::class.java) as EventsRepository }
    object EventsGaRepositoryProvider : () -> ReturningUserEventsGARepositoryImpl { override fun invoke(): ReturningUserEventsGARepositoryImpl = ServiceLocator.getService(ReturningUserEventsGARepositoryImpl::class.java) as ReturningUserEventsGARepositoryImpl }
    object ConsentRepositoryProvider : () -> ReturningUserService { override fun invoke(): ReturningUserService = ServiceLocator.getService(ReturningUserService::class.java) as ReturningUserService }
    object AuthSessionProvider : () -> UserSession { override fun invoke(): UserSession = ServiceLocator.getService(UserSession::class.java) as UserSession }
}
