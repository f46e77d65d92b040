package app.di

import pricing.ConfigRepository as AnalyticsRepositoryImpl
import app.billing2.PlanSourceImpl as CacheRepositoryImpl

internal object ServiceSingletonDefinitionP : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CacheRepositoryImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CacheRepositoryImpl {
        // Requests the concrete AnalyticsRepositoryImpl, which DatabaseSingletonDefinition builds
        // from RemoteConfig and Context.
        return CacheRepositoryImpl(
            repository = scope.a(null, AnalyticsRepositoryImpl::class, null)
        )
    }

}
