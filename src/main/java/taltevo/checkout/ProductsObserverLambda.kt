/*
 * Collects the product flow and, on success, starts a Play Billing purchase for the first
 * ProductDetails in the list. Only that one product goes into the billing params, and any further
 * items are ignored. An error hides the loader, shows a snackbar with select_plan_error and
 * records a tracking event. A null state and any other state do nothing.
 */
package taltevo.checkout

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import br.com.melratra.app.vagas.empregos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.viewmodel.UiState

class ProductsObserverLambda(private val activity: TalteVoCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.products.collect(ProductsCollector(activity))
    }

    internal class ProductsCollector(
        private val activity: TalteVoCheckoutActivity
    ) : FlowCollector<UiState<*>?> {
        override suspend fun emit(t: UiState<*>?) {
            when (t) {
                is UiState.Success<*> -> {
                    activity.hideLoading()
                    // The cast allows null data; with a null or empty list the loader is hidden
                    // but no billing flow starts.
                    val dataList = (t as UiState.Success<*>).data as List<*>?
                    dataList?.let { list ->
                        (list.firstOrNull() as ProductDetails?)?.let { productDetails ->
                            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                            params.setProductDetails(productDetails)
                            val paramsList =
                                listOf(
                                    params.build()
                                )
                            val billingFlowParams = BillingFlowParams.newBuilder()
                            // The single-item params list is copied into an ArrayList before it is
                            // set on the builder.
                            billingFlowParams.setProductDetailsParamsList(ArrayList(paramsList))
                            // launchBillingFlow opens the purchase UI over the activity; its
                            // returned result is not used here.
                            activity.viewModel.billingClient.client.launchBillingFlow(
                                activity,
                                billingFlowParams.build()
                            )
                        }
                    }
                }
                is UiState.Error -> {
                    activity.hideLoading()
                    activity.showErrorSnackbar(activity.getString(R.string.select_plan_error))
                    activity.viewModel.trackError("ct_Error_Load_ProductsGoogle_Super_Apply")
                }
                else -> {}
            }
        }
    }
}
