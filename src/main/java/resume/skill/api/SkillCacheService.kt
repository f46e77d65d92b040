package resume.skill.api

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

/**
 * Client of ResumeSkillApi (the languages of a resume), on the resume service.
 */
class SkillCacheService : ApiClient<ResumeSkillApi>() {

    override fun getServiceConfig(): Array<String> = Services.RESUME_ARRAY
}
