/*
 * Fetches the super apply highlight detail from the config service and maps the Retrofit response
 * to its body type.
 */
package repositories

import app.api.ApiClient
import app.config2.ConfigService
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail
import io.reactivex.Observable

/** The super apply's highlight texts (config/v1/apply/super-apply-detail). */
class SuperApplyRepository : ApiClient<ConfigService>() {

    override fun getServiceConfig(): Array<String> = Services.CONFIG_ARRAY

    /**
     * Each call schedules a fresh request and maps its response through ApiClient.mapResponse.
     */
    fun getHighlightDetail(): Observable<TalteVoHighlightDetail> =
        endpoint.getTalteVoDetail().setRepository(this).schedule().map { mapResponse(it) }
}
