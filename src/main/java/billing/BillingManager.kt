package billing

/** Names of the billing callbacks the app's dispatchers implement. */
class BillingManager private constructor() {

    /** Receives the purchases of a billing query (home's pending-purchase check). */
    interface BillingListener : PurchasesListener
}
