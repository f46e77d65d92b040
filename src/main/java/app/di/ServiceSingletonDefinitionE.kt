package app.di

import data.ConfigRepositoryImpl

object ServiceSingletonDefinitionE : Function2<dm.b_2, am.a_2, ConfigRepositoryImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ConfigRepositoryImpl {
        // Returns a new ConfigRepositoryImpl on every call. CheckoutViewModel asks for this
        // concrete class, while other definitions ask for ConfigRepository.
        return ConfigRepositoryImpl()
    }
}
