package app.di

import data.ConfigRepository
import app.billing2.PurchaseProcessorImpl

internal object ServiceSingletonDefinitionR : Function2<dm.b_2, am.a_2, PurchaseProcessorImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): PurchaseProcessorImpl {
        // Uses the same ConfigRepository key as ProductDetailsSourceImpl.
        return PurchaseProcessorImpl(
            configRepository = scope.a(null, ConfigRepository::class, null)
        )
    }

}
