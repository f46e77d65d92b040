package app.di

import app.pritelio.PriteLioService

internal object RepositorySingletonDefinitionG : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PriteLioService> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): PriteLioService {
        // Returns a new PriteLioService on every call. Three view model definitions request this
        // type.
        return PriteLioService()
    }

}
