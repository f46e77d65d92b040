/*
 * Registers screen-level state holders with Koin's viewModel DSL, so each ViewModelStoreOwner that
 * asks for one gets its own instance, kept until that owner is cleared. Constructor arguments come
 * from get() calls resolved by type. The module therefore works only when loaded alongside
 * modules, such as the shared singleton module, that provide those types. A missing binding
 * surfaces as an error when the view model is first created, not at startup.
 */
package app.di

import app.cancellation.ScheduledCancellationViewModel
import app.unsubscribe.UnsubscribeAccountViewModel
import app.unsubscribe.AnalyticsViewModel
import app.payment.checkout.CheckoutViewModel
import app.home.menu.HomeFragmentViewModel
import app.home.menu.HomeAnalyticsViewModel
import app.home.menu.SavedSearchHomeViewModel
import crm.CrmDialogViewModel
import app.job.presenter.ModalExclusiveJobsViewModel
import app.job.presenter.CompetitivenessBottomSheetViewModel
import app.job.presenter.SimilarJobViewModel
import app.job.presenter.HomeViewModel
import app.job.presenter.ScreenAnalyticsTracker
import app.job.presenter.InfoTalteVoBottomSheetViewModel
import app.job.presenter.SuccessTalteVoBottomSheetViewModel
import app.job.presenter.AutoApplyViewModel
import app.job.presenter.ServicesHolder
import app.plans.PlansViewModel
import app.calvilia.ResumeSeenViewModel
import app.calvilia.ResumeFoundViewModel
import app.config.ModalTimeViewModel
import zentalix.TalteVoCheckoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

object FactoryModuleHolder {

    /**
     * This module holds only viewModel definitions, and it must be passed to Koin's startup module
     * list for any of them to be injectable.
     */
    val factoryModule = org.koin.dsl.module {
        viewModel { UnsubscribeAccountViewModel(get(), get()) }
        // Each of the six get() calls is inferred from the type of the constructor parameter in
        // the same position. Two parameters of one singleton type would receive the same object.
        viewModel { CheckoutViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { HomeFragmentViewModel(get(), get(), get(), get()) }
        viewModel { AnalyticsViewModel() }
        viewModel { CrmDialogViewModel(get()) }
        viewModel { ModalExclusiveJobsViewModel() }
        viewModel { PlansViewModel(get()) }
        viewModel { HomeAnalyticsViewModel() }
        viewModel { HomeViewModel() }
        viewModel { ScreenAnalyticsTracker() }
        viewModel { InfoTalteVoBottomSheetViewModel() }
        viewModel { SuccessTalteVoBottomSheetViewModel() }
        // The five arguments are resolved when an owner first requests this view model, so shared
        // services it needs are also built at that moment if nothing asked for them earlier.
        viewModel { TalteVoCheckoutViewModel(get(), get(), get(), get(), get()) }
        viewModel { AutoApplyViewModel(get()) }
        // Because these holders are declared with viewModel rather than single, each owner gets
        // its own copy, and two screens never share their state.
        viewModel { ServicesHolder() }
        viewModel { ScheduledCancellationViewModel() }
        viewModel { CompetitivenessBottomSheetViewModel() }
        viewModel { SimilarJobViewModel(get()) }
        viewModel { SavedSearchHomeViewModel() }
        viewModel { ResumeSeenViewModel(get()) }
        viewModel { ResumeFoundViewModel(get()) }
        viewModel { ModalTimeViewModel(get()) }
    }
}
