package app.di

import app.payment.repository.ProfileRepository

internal object ServiceSingletonDefinitionF : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProfileRepository> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ProfileRepository {
        // Returns a new ProfileRepository on every call. CheckoutViewModel requests it by this
        // concrete class.
        return ProfileRepository()
    }

}
