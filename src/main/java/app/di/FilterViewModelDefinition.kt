/*
 * Builds a CheckoutViewModel by filling each of its six constructor arguments from scope.a with a
 * class key. The parameters holder is ignored.
 */
package app.di

import app.billing.BillingUpdateListener
import app.payment.checkout.CheckoutViewModel
import app.session.SessionRepository
import app.payment.repository.ProfileRepository
import app.billing2.PlanSource
import app.billing2.ProductDetailsSource
import app.billing2.PurchaseProcessor

internal object FilterViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CheckoutViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): CheckoutViewModel {
        // Argument names do not match the key types. For example, getBillingClientUseCase takes
        // the PlanSource key and paymentRepository takes the app.session.SessionRepository key.
        // Change a key only together with the matching constructor parameter type.
        return CheckoutViewModel(
            getSubscriptionsUseCase = scope.a(null, ProductDetailsSource::class, null),
            acknowledgePurchaseUseCase = scope.a(null, PurchaseProcessor::class, null),
            getBillingClientUseCase = scope.a(null, PlanSource::class, null),
            billingUpdateListener = scope.a(null, BillingUpdateListener::class, null),
            paymentRepository = scope.a(null, SessionRepository::class, null),
            upgradeRepositoryBff = scope.a(null, ProfileRepository::class, null)
        )
    }

}
