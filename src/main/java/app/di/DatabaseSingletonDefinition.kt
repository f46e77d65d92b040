package app.di

import android.content.Context
import data.AnalyticsRepositoryImpl
import app.billing3.RemoteConfig

internal object DatabaseSingletonDefinition : Function2<dm.b_2, am.a_2, AnalyticsRepositoryImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): AnalyticsRepositoryImpl {
        // Needs RemoteConfig and an Android Context. CacheRepositoryImpl in turn needs this
        // AnalyticsRepositoryImpl, so building a cache repository pulls in both.
        return AnalyticsRepositoryImpl(
            remoteConfig = scope.a(null, RemoteConfig::class, null),
            context = scope.a(null, Context::class, null)
        )
    }
}
