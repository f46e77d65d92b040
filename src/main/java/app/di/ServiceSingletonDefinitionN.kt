/*
 * Builds a new ConfigServiceConfig without reading scope or parameters. SearchViewModelDefinition
 * and ViewModelDefinitionJ both request this class key from scope.a.
 */
package app.di

import app.config2.ConfigServiceConfig

internal object ServiceSingletonDefinitionN : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ConfigServiceConfig> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ConfigServiceConfig {
        return ConfigServiceConfig()
    }

}
