/*
 * Handles the upgrade button: action 0 launches the Play billing flow for the selected plan's
 * product and tracks the click, and any other action closes the checkout.
 */
package app.payment.checkout2

import android.view.View
import com.android.billingclient.api.BillingFlowParams
import com.melratra.app.feature.payment.view.CheckoutActivity

class CheckoutUpgradeClickListener(
    private val activity: CheckoutActivity,
    private val action: Int
) : View.OnClickListener {

    /** cancelUpgrade false starts the purchase (action 0); true closes the checkout. */
    constructor(activity: CheckoutActivity, cancelUpgrade: Boolean) : this(activity, if (cancelUpgrade) 1 else 0)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // With no selected plan the click does nothing, not even tracking.
                val selectedPlan = activity.viewModel.selectedPlan.value ?: return
                // Products are matched by string, so a plan with platformId 42 needs a loaded
                // product "42"; first throws if skusDetails has no such entry.
                val productDetails = activity.skusDetails.first { it.productId == selectedPlan.platformId.toString() }
                activity.viewModel.billingClientUseCase.billingClient().launchBillingFlow(
                    activity,
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build()
                            )
                        ).build()
                )

                // Tracked once launchBillingFlow returns, before any purchase result is known.
                activity.viewModel.analytics.trackEvents(
                    "ct_Upgrade_Detalhes-do-plano_Quero-Plano-Pro",
                    "upgrade-detalhes-do-plano",
                    "clique:quero-plano-profissional"
                )
            }
            else -> {
                activity.finish()
            }
        }
    }
}
