/*
 * Builds an UnsubscribeAccountViewModel from two values fetched by class key and ignores the
 * parameters holder.
 */
package app.di

import app.config2.ConfigServiceConfig
import app.location.LocationService
import app.unsubscribe.UnsubscribeAccountViewModel

internal object SearchViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UnsubscribeAccountViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): UnsubscribeAccountViewModel {
        // configRepository takes the ConfigServiceConfig key that ServiceSingletonDefinitionN
        // returns, and unsubscribeRepository takes the LocationService key that
        // ServiceSingletonDefinitionM returns.
        return UnsubscribeAccountViewModel(
           configRepository = scope.a(null, ConfigServiceConfig::class, null),
            unsubscribeRepository = scope.a(null, LocationService::class, null)
        )
    }

}
