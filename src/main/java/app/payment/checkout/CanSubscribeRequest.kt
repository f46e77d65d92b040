/*
 * Fetches the can-subscribe answer from the repository and publishes it on the view model.
 */
package app.payment.checkout

class CanSubscribeRequest(private val viewModel: CheckoutViewModel) {
    suspend fun execute() {
        try {
            val response = viewModel.upgradeRepositoryBff.endpoint.canSubscribe()
            viewModel.purchaseResultData.value = response
        } catch (e: Exception) {
            // Any exception becomes a retry toast.
            viewModel.toastMessageData.value = "Ocorreu um erro inesperado. Tente novamente."
        }
    }
}
