package app.payment

import app.billing2.PurchaseProcessor
import app.session.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Receipt sending for the screens that handle a store purchase (checkout, home's pending-purchase
 * check); [isPurchaseProcessing] is true while a purchase query is in flight.
 */
abstract class ReceiptHandler(
    acknowledgePurchaseUseCase: PurchaseProcessor,
    paymentRepository: SessionRepository
) : ReceiptAbstract(acknowledgePurchaseUseCase, paymentRepository) {

    val isPurchaseProcessing = MutableStateFlow(false)
}
