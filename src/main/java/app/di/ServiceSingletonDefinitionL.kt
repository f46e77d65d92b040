/*
 * Supplies the ApiService that ViewModelDefinitionH and ViewModelDefinitionI both request by class
 * key. It reads neither scope nor parameters.
 */
package app.di

import app.service.ApiService

internal object ServiceSingletonDefinitionL : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ApiService> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ApiService {
        // Returns a new ApiService on every call.
        return ApiService()
    }

}
