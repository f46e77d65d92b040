package app.payment.usecase

/** Queries the subscription products of the checkout's plans. */
typealias QuerySubscriptionProductsUseCase = app.billing2.ProductDetailsSource

/** Acknowledges (or consumes) a store purchase. */
typealias AcknowledgePurchaseUseCase = app.billing2.PurchaseProcessor

/** Hands out the connected billing client. */
typealias GetBillingClientUseCase = app.billing2.PlanSource
