/*
 * Loads the feature flags and publishes the locked-checkout flag on the view model.
 */
package app.payment.checkout

import app.config.FeatureFlagRepository
import app.di.ServiceLocator
import app.rx.RxFunctions
import com.melratra.app.feature.config.domain.FeatureFlags

class LoadLockedCheckoutFlagRequest(private val viewModel: CheckoutViewModel) {

    fun execute() {
        // On error the default error consumer runs and lockedCheckoutData keeps its previous
        // value.
        ServiceLocator.get(FeatureFlagRepository::class.java)
                .loadFeatureFlags()
                .subscribe(
                        { flags: FeatureFlags ->
                            viewModel.lockedCheckoutData.value = flags.isLockedCheckout
                        },
                        RxFunctions.defaultErrorConsumer
                )
    }
}
