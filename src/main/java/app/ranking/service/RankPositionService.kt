/*
 * Retrofit API. getRankPosition POSTs a RankPositionData body to cv-rank_api/, relative to the
 * base URL, and returns the raw Response wrapped in SingleRequestFlow.
 */
package app.ranking.service

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.ranking.domain.RankPositionData
import com.melratra.app.feature.ranking.domain.RankPositionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RankPositionService {

    @POST("cv-rank_api/")
    fun getRankPosition(@Body data: RankPositionData): SingleRequestFlow<Response<RankPositionResponse>>
}
