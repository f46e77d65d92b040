package app.service

import ralvolio.CalviLiaResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The candidate-metrics service: which companies saw ("resumeSeen") or found ("resumeFound") a resume, a page at a time. */
interface CalviLiaApi {
    @GET("candidate-metrics_api/v1/resumes/{resumeId}/{type}")
    suspend fun getCalviLia(
        @Path("resumeId") resumeId: Long,
        @Path("type") type: String,
        @Query("page") page: Int,
    ): CalviLiaResponse
}
