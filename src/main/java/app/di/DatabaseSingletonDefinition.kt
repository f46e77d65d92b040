package app.di

import android.content.Context
import pricing.ConfigRepository
import app.billing3.RemoteConfig

internal object DatabaseSingletonDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ConfigRepository> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ConfigRepository {
        // Needs RemoteConfig and an Android Context. PlanSourceImpl in turn needs this
        // ConfigRepository, so building a cache repository pulls in both.
        return ConfigRepository(
            listener = scope.a(null, RemoteConfig::class, null),
            context = scope.a(null, Context::class, null)
        )
    }
}
