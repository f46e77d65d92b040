/*
 * Builds a ResumeSeenViewModel whose repository argument comes from scope.a with the
 * app.service.ApiService key, the same key that ViewModelDefinitionI uses. The parameters holder
 * is ignored.
 */
package app.di

import app.service.ApiService
import app.calvilia.ResumeSeenViewModel

internal object ViewModelDefinitionH : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ResumeSeenViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ResumeSeenViewModel {
        // Requests the ApiService that ServiceSingletonDefinitionL returns.
        return ResumeSeenViewModel(
            repository = scope.a(null, ApiService::class, null)
        )
    }

}
