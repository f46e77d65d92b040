package app.di

import api.ApiServiceImpl

internal object ServiceSingletonDefinitionL : Function2<dm.b_2, am.a_2, ApiServiceImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ApiServiceImpl {
        // Returns a new ApiServiceImpl on every call, while the view models ask for ApiService
        // instead.
        return ApiServiceImpl()
    }

}
