/*
 * Wraps RankPositionServiceClient as a function from a Retrofit response to a
 * RankPositionResponse, leaving all the work to the client's mapResponse.
 */
package app.ranking.service

import com.melratra.app.feature.ranking.domain.RankPositionResponse
import retrofit2.Response

class RankPositionMapper(private val service: RankPositionServiceClient) : (Response<RankPositionResponse>) -> RankPositionResponse {

    override fun invoke(apiResponse: Response<RankPositionResponse>) =
            service.mapResponse(apiResponse)
}
