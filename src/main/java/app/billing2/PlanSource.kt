package app.billing2

import app.billing3.c_2

/**
 * fetchPlan suspends for a fetch, while getPlan returns synchronously.
 */
interface PlanSource {
    suspend fun fetchPlan(): c_2
    fun getPlan(): c_2
}
