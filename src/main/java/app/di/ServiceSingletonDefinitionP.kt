/*
 * Builds a PlanSourceImpl from one value fetched by class key and ignores the parameters holder.
 * ServiceSingletonDefinitionQ and ServiceSingletonDefinitionR fetch the same
 * pricing.ConfigRepository key for their own constructors.
 */
package app.di

import pricing.ConfigRepository
import app.billing2.PlanSourceImpl

internal object ServiceSingletonDefinitionP : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PlanSourceImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): PlanSourceImpl {
        // Requests the concrete ConfigRepository, which DatabaseSingletonDefinition builds
        // from RemoteConfig and Context.
        return PlanSourceImpl(
            repository = scope.a(null, ConfigRepository::class, null)
        )
    }

}
