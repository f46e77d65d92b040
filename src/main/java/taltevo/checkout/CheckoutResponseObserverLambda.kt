/*
 * Collects the view model's checkout response flow and updates the checkout screen from each
 * state. Loading shows the loader. An error hides it, shows the activity's dialog and records a
 * tracking event. Success fills the screen: the response's consents build a linked terms text
 * whose tap goes to TermsLinkAction, the first product supplies the button and description texts,
 * and the full product list goes into a new ProductsAdapter stored on the activity before it is
 * attached to the list view. The outer class is a suspend lambda whose coroutine scope is not
 * used, and collect suspends it until the flow ends.
 */
package taltevo.checkout

import android.graphics.Typeface
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutResponse
import com.melratra.app.feature.taltevo.checkout.domain.Product
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import app.di.ServiceLocator
import app.text.links.invisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.profile.model.UserSession
import app.viewmodel.UiState
import utils.TextLinkUtils

class CheckoutResponseObserverLambda(private val activity: TalteVoCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every emission goes through one CheckoutResponseCollector, so state changes are applied
        // in order on the collecting coroutine.
        activity.viewModel.checkoutResponse.collect(CheckoutResponseCollector(activity))
    }

    internal class CheckoutResponseCollector(
        private val activity: TalteVoCheckoutActivity
    ) : FlowCollector<UiState<*>?> {
        override suspend fun emit(t: UiState<*>?) {
            // A null state or any other UiState subtype falls to the empty branch and leaves the
            // screen unchanged.
            when (t) {
                is UiState.Loading -> activity.showLoading()
                is UiState.Error -> {
                    activity.hideLoading()
                    // dialog is nullable, so when the activity has none the error only hides the
                    // loader and is tracked.
                    activity.dialog?.show()
                    activity.viewModel.trackError("ct_Error_LoadData_Super_Apply")
                }
                is UiState.Success -> {
                    activity.hideLoading()
                    val successTyped = t as UiState.Success<*>
                    // The cast allows null data, so every later read uses safe calls and a null
                    // response leaves texts null instead of throwing.
                    val response = successTyped.data as ZentaLixCheckoutResponse?
                    val firstProduct: Product? = response?.products?.let { list: List<Product> ->
                        list.getOrNull(0)
                    }
                    val consents = response?.consents
                    // The terms link is only set when consents carry a contract; otherwise the
                    // terms view keeps whatever text it already had.
                    consents?.zentaLixContract?.let { contract ->
                        val termsLink = contract.content
                        val termsText = contract.label
                        activity.binding.apply {
                            val description =
                                activity.getString(
                                    R.string.terms_and_conditions_description_super_apply,
                                    termsText
                                )
                            TextLinkUtils.setLinkText(
                                termsAndCondition,
                                description,
                                R.color.new_ui_blue,
                                true,
                                TermsLinkAction(activity, termsLink, termsText)
                            )
                        }
                    }
                    // The CPF input is made invisible when the session has no current user.
                    if (ServiceLocator.get(UserSession::class.java).currentUser() == null) {
                        activity.binding.txtCpf.invisible()
                    }
                    val list = response?.products
                    if (list != null) {
                        // A null product list keeps the previous adapter, while an empty list
                        // still replaces it and leaves the list view empty; item taps do nothing.
                        activity.adapter = ProductsAdapter(list, NoOpProductClickListener)
                    }
                    activity.binding.apply {
                        titleView.text = response?.title
                        btnSelectPlan.text = firstProduct?.ctaText
                        secondaryText.text = firstProduct?.description?.title
                        // The bold typeface is applied on every success, even when the text is
                        // null.
                        secondaryText.setTypeface(null, Typeface.BOLD)
                        descriptionView.text = firstProduct?.description?.text
                        // This runs after the adapter assignment above, so the list shows the
                        // products from this response.
                        itemList.adapter = activity.adapter
                    }
                }
                else -> {}
            }
        }
    }
}
