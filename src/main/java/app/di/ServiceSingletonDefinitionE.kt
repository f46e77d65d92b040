package app.di

import app.session.SessionRepository as ConfigRepositoryImpl

object ServiceSingletonDefinitionE : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ConfigRepositoryImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ConfigRepositoryImpl {
        // Returns a new ConfigRepositoryImpl on every call. CheckoutViewModel asks for this
        // concrete class, while other definitions ask for ConfigRepository.
        return ConfigRepositoryImpl()
    }
}
