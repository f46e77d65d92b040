package app.di

import app.billing.BillingUpdateListener
import app.payment.checkout.CheckoutViewModel
import data.ConfigRepositoryImpl
import data.ProfileRepositoryImpl
import app.billing2.PlanSource
import app.billing2.ProductDetailsSource
import app.billing2.PurchaseProcessor

internal object FilterViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CheckoutViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CheckoutViewModel {
        // The config and profile repositories are requested by their concrete Impl classes.
        // ProductDetailsSourceImpl and PurchaseProcessorImpl ask for the ConfigRepository
        // interface instead, so these keys differ.
        return CheckoutViewModel(
            productDetailsSource = scope.a(null, ProductDetailsSource::class, null),
            purchaseProcessor = scope.a(null, PurchaseProcessor::class, null),
            planSource = scope.a(null, PlanSource::class, null),
            billingUpdateListener = scope.a(null, BillingUpdateListener::class, null),
            configRepository = scope.a(null, ConfigRepositoryImpl::class, null),
            profileRepository = scope.a(null, ProfileRepositoryImpl::class, null)
        )
    }

}
