package app.billing2

import com.android.billingclient.api.BillingClient as c_2

/**
 * fetchPlan suspends for a fetch, while getPlan returns synchronously.
 */
interface PlanSource {
    suspend fun fetchPlan(): c_2
    fun getPlan(): c_2

    /** The connected client for starting a purchase flow. */
    fun billingClient(): c_2 = getPlan()
}
