package app.di

import app.payment.repository.ProfileRepository as ProfileRepositoryImpl

internal object ServiceSingletonDefinitionF : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProfileRepositoryImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ProfileRepositoryImpl {
        // Returns a new ProfileRepositoryImpl on every call. CheckoutViewModel requests it by this
        // concrete class.
        return ProfileRepositoryImpl()
    }

}
