package app.di

import app.session.SessionRepository

object ServiceSingletonDefinitionE : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SessionRepository> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): SessionRepository {
        // Returns a new SessionRepository on every call. CheckoutViewModel asks for this
        // concrete class, while other definitions ask for ConfigRepository.
        return SessionRepository()
    }
}
