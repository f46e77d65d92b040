/*
 * Supplies a factory in the Koin definition form (scope, parameters) -> GA4ConfigRepository that
 * builds a new instance and reads neither argument.
 */
package app.di

import com.melratra.app.analytics.GA4ConfigRepository

internal object AnalyticsConfigSingletonDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GA4ConfigRepository> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): GA4ConfigRepository {
        return GA4ConfigRepository()
    }

}
