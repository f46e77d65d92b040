/*
 * Builds a HomeFragmentViewModel from four values fetched by class key and ignores the parameters
 * holder.
 */
package app.di

import app.repository.PreferencesRepository
import app.repository.SessionRepository
import app.home.menu.HomeFragmentViewModel
import app.billing2.PlanSource
import app.billing2.PurchaseProcessor

internal object ViewModelDefinitionL : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HomeFragmentViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): HomeFragmentViewModel {
        // Unlike the CheckoutViewModel definition, paymentRepository uses
        // app.repository.SessionRepository rather than app.session.SessionRepository, and
        // upgradeRepositoryBff uses PreferencesRepository. The PurchaseProcessor and PlanSource
        // keys are the same as in that definition.
        return HomeFragmentViewModel(
            acknowledgePurchaseUseCase = scope.a(null, PurchaseProcessor::class, null),
            getBillingClientUseCase = scope.a(null, PlanSource::class, null),
            paymentRepository = scope.a(null, SessionRepository::class, null),
            upgradeRepositoryBff = scope.a(null, PreferencesRepository::class, null)
        )
    }

}
