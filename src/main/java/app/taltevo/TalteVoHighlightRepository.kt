package app.taltevo

import app.api.ApiClient
import app.config2.ConfigService
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail
import retrofit2.Response

/** Loads the charged apply's highlight texts shown on the job detail (config super-apply detail). */
class TalteVoHighlightRepository : ApiClient<ConfigService>() {

    override fun getServiceConfig() = emptyArray<String>()

    fun getHighlightDetail() =
        endpoint.getTalteVoDetail()
            .setRepository(this)
            .schedule()
            .map { response: Response<TalteVoHighlightDetail> -> mapResponse(response) }
}
