/*
 * Builds a ProductDetailsSourceImpl whose pricingRepository argument comes from scope.a with the
 * pricing.ConfigRepository key. ServiceSingletonDefinitionP and ServiceSingletonDefinitionR use
 * the same key. The parameters holder is ignored.
 */
package app.di

import pricing.ConfigRepository
import app.billing2.ProductDetailsSourceImpl

internal object ServiceSingletonDefinitionQ : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProductDetailsSourceImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ProductDetailsSourceImpl {
        // Requests the ConfigRepository interface, not SessionRepository, which is what
        // ServiceSingletonDefinitionE returns.
        return ProductDetailsSourceImpl(
            pricingRepository = scope.a(null, ConfigRepository::class, null)
        )
    }

}
