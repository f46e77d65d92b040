package app.billing2

import com.android.billingclient.api.BillingClient as c_2
import pricing.ConfigRepository

/**
 * Both methods pass straight through to ConfigRepository.
 */
class PlanSourceImpl(private val repository: ConfigRepository) : PlanSource {

    override suspend fun fetchPlan(): c_2 {
        return repository.fetchPlan()
    }

    override fun getPlan(): c_2 {
        return repository.getPlan()
    }

}
