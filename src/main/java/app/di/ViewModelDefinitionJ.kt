package app.di

import app.config.ModalTimeViewModel
import app.config2.ConfigServiceConfig

internal object ViewModelDefinitionJ : Function2<dm.b_2, am.a_2, ModalTimeViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ModalTimeViewModel {
        // Needs ConfigServiceConfig, the type ServiceSingletonDefinitionN returns.
        // UnsubscribeAccountViewModel needs the same type.
        return ModalTimeViewModel(
            configServiceConfig = scope.a(null, ConfigServiceConfig::class, null)
        )
    }

}
