/*
 * Builds a new LocationService without reading its arguments. SearchViewModelDefinition requests
 * this key for its unsubscribeRepository argument.
 */
package app.di

import app.location.LocationService

internal object ServiceSingletonDefinitionM : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocationService> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): LocationService {
        return LocationService()
    }

}
