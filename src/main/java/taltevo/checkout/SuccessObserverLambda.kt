/*
 * Collects the checkout result flow. An error hides the loader, sets the dialog's retry to
 * resubmit through PurchaseSubmitAction, shows the dialog and records a tracking event. Success
 * tracks a purchase event, returns RESULT_OK with CHECKOUT_SUCCESS set to true, and finishes the
 * activity. Other states do nothing.
 */
package taltevo.checkout

import android.app.Activity
import android.content.Intent
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.viewmodel.UiState

class SuccessObserverLambda(private val activity: TalteVoCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.success.collect(SuccessCollector(activity))
    }

    internal class SuccessCollector(private val activity: TalteVoCheckoutActivity) : FlowCollector<UiState<*>> {
        override suspend fun emit(t: UiState<*>) {
            when (t) {
                is UiState.Error -> {
                    activity.hideLoading()
                    // The retry action is set before show, so a retry from this dialog runs the
                    // checkout again with the current purchase and CPF text.
                    activity.dialog?.onTryAgain = PurchaseSubmitAction(activity)
                    activity.dialog?.show()
                    activity.viewModel.trackError("ct_Error_Post_Checkout_API_Super_Apply")
                }
                is UiState.Success -> {
                    activity.hideLoading()
                    activity.viewModel.eventsRepository.value.trackEvents(
                        "ct_Buy_Super_Apply_Succes",
                        "detalhes-da-compra_adquirir-super-apply",
                        "buy-super-apply:sucesso",
                        null
                    )
                    val intent = Intent()
                    intent.putExtra("CHECKOUT_SUCCESS", true)
                    // setResult must run before finish so the caller receives the result.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                else -> {}
            }
        }
    }
}
