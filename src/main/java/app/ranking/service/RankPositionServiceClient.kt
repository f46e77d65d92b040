/*
 * ApiClient for RankPositionService, with an empty service config and a UserSession resolved
 * lazily.
 */
package app.ranking.service

import app.api.ApiClient

class RankPositionServiceClient : ApiClient<RankPositionService>() {

    val userHelper by lazy(RankPositionServiceFactory)

    override fun getServiceConfig() = arrayOf<String>()
}
