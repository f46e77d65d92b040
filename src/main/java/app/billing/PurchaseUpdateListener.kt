package app.billing

/** The checkout's name for the app's purchase-update listener. */
typealias PurchaseUpdateListener = BillingUpdateListener
