/*
 * Builds a ResumeFoundViewModel whose repository argument comes from scope.a with the ApiService
 * key, the type that ServiceSingletonDefinitionL returns. The parameters are ignored.
 */
package app.di

import app.service.ApiService
import app.calvilia.ResumeFoundViewModel

internal object ViewModelDefinitionI : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ResumeFoundViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ResumeFoundViewModel {
        return ResumeFoundViewModel(
            repository = scope.a(null, ApiService::class, null)
        )
    }

}
