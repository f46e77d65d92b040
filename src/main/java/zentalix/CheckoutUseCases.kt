package zentalix

import app.billing.BillingUpdateListener
import app.billing2.ProductDetailsSource
import com.android.billingclient.api.ProductDetails

// The charged-apply checkout's names for the app's billing pieces.

/** Queries the store's one-time (in-app) products. */
typealias IGetProductsUseCase = ProductDetailsSource

/** Hands out the billing client. */
typealias IGetBillingClientUseCase = app.billing2.PlanSource

/** The store's purchase updates. */
typealias IBillingUpdateListener = BillingUpdateListener

/** Acknowledges or consumes a purchase. */
typealias IAcknowledgePurchaseUseCase = app.billing2.PurchaseProcessor

suspend fun ProductDetailsSource.execute(productIds: ArrayList<String>): List<ProductDetails> = queryInAppProducts(productIds)

val BillingUpdateListener.updateFlow get() = purchaseChannel
