/*
 * Builds a PurchaseProcessorImpl whose pricingRepository argument comes from scope.a with the
 * pricing.ConfigRepository key, as in ServiceSingletonDefinitionQ. The parameters holder is not
 * read.
 */
package app.di

import pricing.ConfigRepository
import app.billing2.PurchaseProcessorImpl

internal object ServiceSingletonDefinitionR : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PurchaseProcessorImpl> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): PurchaseProcessorImpl {
        return PurchaseProcessorImpl(
            pricingRepository = scope.a(null, ConfigRepository::class, null)
        )
    }

}
