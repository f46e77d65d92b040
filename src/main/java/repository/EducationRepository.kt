package repository

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services
import education.endpoint.EducationEndpoint

/**
 * Client of EducationEndpoint, on the resume service.
 */
class EducationRepository : ApiClient<EducationEndpoint>() {

    override fun getServiceConfig(): Array<String> = Services.RESUME_ARRAY
}
