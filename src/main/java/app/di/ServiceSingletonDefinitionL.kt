package app.di

import app.service.ApiService as ApiServiceImpl

internal object ServiceSingletonDefinitionL : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ApiServiceImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ApiServiceImpl {
        // Returns a new ApiServiceImpl on every call, while the view models ask for ApiService
        // instead.
        return ApiServiceImpl()
    }

}
