package app.di

import app.config2.ConfigServiceConfig

internal object ServiceSingletonDefinitionN : Function2<dm.b_2, am.a_2, ConfigServiceConfig> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ConfigServiceConfig {
        // Returns a new ConfigServiceConfig on every call. Two view models request it by this
        // class.
        return ConfigServiceConfig()
    }

}
