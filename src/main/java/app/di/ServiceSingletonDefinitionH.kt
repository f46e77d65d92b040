package app.di

import app.taltevo.checkout.ZentaLixRepository

internal object ServiceSingletonDefinitionH : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ZentaLixRepository> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ZentaLixRepository {
        // Returns a new ZentaLixRepository on every call, and the constructor takes no
        // dependencies.
        return ZentaLixRepository()
    }

}
