package app.di

import data.AnalyticsRepositoryImpl
import data.CacheRepositoryImpl

internal object ServiceSingletonDefinitionP : Function2<dm.b_2, am.a_2, CacheRepositoryImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): CacheRepositoryImpl {
        // Requests the concrete AnalyticsRepositoryImpl, which DatabaseSingletonDefinition builds
        // from RemoteConfig and Context.
        return CacheRepositoryImpl(
            analyticsRepository = scope.a(null, AnalyticsRepositoryImpl::class, null)
        )
    }

}
