package app.di

import data.ConfigRepository
import app.billing2.ProductDetailsSourceImpl

internal object ServiceSingletonDefinitionQ : Function2<dm.b_2, am.a_2, ProductDetailsSourceImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ProductDetailsSourceImpl {
        // Requests the ConfigRepository interface, not ConfigRepositoryImpl, which is what
        // ServiceSingletonDefinitionE returns.
        return ProductDetailsSourceImpl(
            configRepository = scope.a(null, ConfigRepository::class, null)
        )
    }

}
