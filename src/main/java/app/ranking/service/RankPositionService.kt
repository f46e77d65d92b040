package app.ranking.service

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.ranking.domain.RankPositionData
import com.melratra.app.feature.ranking.domain.RankPositionResponse
import retrofit2.Response as x_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * The wrapped response from this call is unwrapped by RankPositionMapper.
 */
interface RankPositionService {

    @o_2("cv-rank_api/")
    fun getRankPosition(@a_2 data: RankPositionData): SingleRequestFlow<x_2<RankPositionResponse>>
}
