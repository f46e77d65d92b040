package app.billing2

import com.android.billingclient.api.BillingClient

/**
 * fetchPlan suspends for a fetch, while getPlan returns synchronously.
 */
interface PlanSource {
    suspend fun fetchPlan(): BillingClient
    fun getPlan(): BillingClient

    /** The connected client for starting a purchase flow. */
    fun billingClient(): BillingClient = getPlan()
}
