package app.di

import android.content.Context
import pricing.ConfigRepository as AnalyticsRepositoryImpl
import app.billing3.RemoteConfig

internal object DatabaseSingletonDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AnalyticsRepositoryImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): AnalyticsRepositoryImpl {
        // Needs RemoteConfig and an Android Context. CacheRepositoryImpl in turn needs this
        // AnalyticsRepositoryImpl, so building a cache repository pulls in both.
        return AnalyticsRepositoryImpl(
            listener = scope.a(null, RemoteConfig::class, null),
            context = scope.a(null, Context::class, null)
        )
    }
}
