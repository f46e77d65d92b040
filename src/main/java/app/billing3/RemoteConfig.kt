package app.billing3

/** The purchase-update listener the billing client reports to (bound to BillingUpdateListener). */
typealias RemoteConfig = com.android.billingclient.api.PurchasesUpdatedListener
