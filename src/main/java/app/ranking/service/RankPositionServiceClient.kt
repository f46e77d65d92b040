package app.ranking.service

import app.api.ApiClient

class RankPositionServiceClient : ApiClient<RankPositionService>() {

    private val userSession by lazy(RankPositionServiceFactory)

    /**
     * Empty array: this client supplies no extra service configuration.
     */
    override fun getServiceConfig() = arrayOf<String>()
}
