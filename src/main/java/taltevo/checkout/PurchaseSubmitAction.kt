/*
 * Submits the checkout with the view model's purchase and contract and the CPF text stripped of
 * dots and hyphens. When there is no purchase, it returns early without showing the loader.
 */
package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity

class PurchaseSubmitAction(private val activity: TalteVoCheckoutActivity) : Function0<Unit> {
    override fun invoke() {
        val purchase = activity.viewModel.purchase ?: return
        activity.showLoading()
        val viewModel = activity.viewModel
        val contract = activity.viewModel.contract
        val cpfCheckout = activity.binding.txtCpf.text
        // For example, "123.456.789-09" becomes "12345678909".
        val cpf = Regex("""[-.]""").replace(cpfCheckout, "")
        viewModel.checkout(purchase, contract, cpf)
    }
}
