/*
 * Implements PlanSource by handing both the suspending and the immediate plan lookup straight to
 * ConfigRepository.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import pricing.ConfigRepository

class PlanSourceImpl(private val repository: ConfigRepository) : PlanSource {

    override suspend fun fetchPlan(): BillingClient {
        return repository.fetchPlan()
    }

    override fun getPlan(): BillingClient {
        return repository.getPlan()
    }

}
