package app.di

import data.AnalyticsRepositoryImpl
import data.CacheRepositoryImpl

internal object ServiceSingletonDefinitionP : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CacheRepositoryImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CacheRepositoryImpl {
        // Requests the concrete AnalyticsRepositoryImpl, which DatabaseSingletonDefinition builds
        // from RemoteConfig and Context.
        return CacheRepositoryImpl(
            analyticsRepository = scope.a(null, AnalyticsRepositoryImpl::class, null)
        )
    }

}
