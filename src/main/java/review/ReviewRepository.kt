package review

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

/** The client of the survey service. */
class ReviewRepository : ApiClient<ReviewApi>() {
    override fun getServiceConfig(): Array<String> = Services.SURVEY_ARRAY
}
