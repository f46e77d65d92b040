package app.di

import com.melratra.app.analytics.GA4ConfigRepository

internal object AnalyticsConfigSingletonDefinition : Function2<dm.b_2, am.a_2, GA4ConfigRepository> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): GA4ConfigRepository {
        // Returns a new GA4ConfigRepository on every call, and the constructor takes no
        // dependencies.
        return GA4ConfigRepository()
    }

}
