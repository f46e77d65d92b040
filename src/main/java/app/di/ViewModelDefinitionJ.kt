/*
 * Builds a ModalTimeViewModel whose repositoryKt argument comes from scope.a with the
 * ConfigServiceConfig key that ServiceSingletonDefinitionN returns. The parameters are ignored.
 */
package app.di

import app.config.ModalTimeViewModel
import app.config2.ConfigServiceConfig

internal object ViewModelDefinitionJ : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ModalTimeViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ModalTimeViewModel {
        return ModalTimeViewModel(
            repositoryKt = scope.a(null, ConfigServiceConfig::class, null)
        )
    }

}
