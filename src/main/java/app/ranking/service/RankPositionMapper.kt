package app.ranking.service

import com.melratra.app.feature.ranking.domain.RankPositionResponse
import retrofit2.Response as x_2

/**
 * A function object so it can be passed as a mapper. All unwrapping is left to the client's
 * mapResponse.
 */
class RankPositionMapper(private val service: RankPositionServiceClient) : (x_2<RankPositionResponse>) -> RankPositionResponse {

    override fun invoke(apiResponse: x_2<RankPositionResponse>) =
            service.mapResponse(apiResponse)
}
