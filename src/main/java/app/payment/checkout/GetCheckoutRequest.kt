/*
 * Loads the checkout, feeds its plan ids to the subscriptions query, stores its cart and contract,
 * then publishes it and tracks a view.
 */
package app.payment.checkout

class GetCheckoutRequest(private val viewModel: CheckoutViewModel) {

    suspend fun execute() {
        try {
            viewModel.upgradeRepositoryBff.getCheckout().let { checkout ->
                viewModel.refreshSubscriptions(checkout)

                // Filled before checkoutData is set, so observers reacting to it find these
                // lateinit fields initialised.
                viewModel.checkoutDetails = checkout.leftCart
                viewModel.selectedPlanDetail = checkout.consents.content

                viewModel.checkoutData.value = checkout
                viewModel.eventRepository.trackEvents(
                    "ct_Upgrade_Detalhes-do-plano",
                    null,
                    null,
                    null,
                    "upgrade-detalhes-do-plano"
                )
            }
        } catch (e: Exception) {
            // Any exception in these steps sets the checkout error message.
            viewModel.errorMessageData.value = "Ocorreu um erro inesperado. Tente novamente."
        }
    }
}
