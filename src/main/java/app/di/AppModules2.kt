/*
 * Declares the Koin module of app-wide singletons. Each single block builds its object lazily on
 * first request and reuses it for the container's lifetime. The get() calls inside the blocks pull
 * constructor arguments from the same container by type.
 */
package app.di

import app.config2.ConfigServiceConfig
import app.billing.BillingUpdateListener
import app.billing2.ProductDetailsSource
import app.billing2.PurchaseProcessor
import app.billing2.PlanSource
import app.billing2.PlanSourceImpl
import app.billing3.RemoteConfig
import app.pritelio.PriteLioService
import app.taltevo.checkout.ZentaLixRepository
import com.melratra.app.feature.job.repository.AutoApplyService
import com.melratra.app.feature.job.repository.SimilarJobsService
import com.melratra.app.analytics.GA4ConfigRepository
import app.location.LocationService
import app.service.ApiService
import app.billing2.ProductDetailsSourceImpl
import app.billing2.PurchaseProcessorImpl
import app.service.CalviLiaClient
import pricing.ConfigRepository
import app.session.SessionRepository
import app.payment.repository.ProfileRepository
import org.koin.android.ext.koin.androidContext

// Global module (shared services)
object AppModules2 {

    // One instance serves both the RemoteConfig and the BillingUpdateListener bindings
    val billingUpdateListener = BillingUpdateListener()

    /**
     * Declaration order does not matter to Koin, because a dependency is resolved only when the
     * requesting block first runs; so ConfigRepository can rely on the BillingUpdateListener
     * binding declared further down.
     */
    val singleModule = org.koin.dsl.module {
        single { LocationService() }
        single { ConfigServiceConfig() }
        // The explicit type argument makes Koin look up the BillingUpdateListener binding, not the
        // RemoteConfig one; both yield the same object here.
        single { ConfigRepository(androidContext(), get<BillingUpdateListener>()) }
        single<ProductDetailsSource> { ProductDetailsSourceImpl(get()) }
        single<PurchaseProcessor> { PurchaseProcessorImpl(get()) }
        single<PlanSource> { PlanSourceImpl(get()) }
        // These two bindings return the field above rather than constructing anything, so the
        // instance exists as soon as the object is initialized. Dropping the next binding would
        // make the ConfigRepository lookup fail, since Koin matches the declared type.
        single<RemoteConfig> { billingUpdateListener }
        single { billingUpdateListener }
        single { SessionRepository() }
        single { ProfileRepository() }
        single { PriteLioService() }
        single { ZentaLixRepository() }
        single { AutoApplyService() }
        single { SimilarJobsService() }
        single { GA4ConfigRepository() }
        single { CalviLiaClient() }
        single { ApiService(get()) }
    }
}
