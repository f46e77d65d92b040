package resume

import com.melratra.app.feature.user.domain.ResumeSkill
import java.io.Serializable

/**
 * The languages already on the resume, passed to the languages editor as JSON
 * ("LANGUAGES_ADDED").
 */
class SkillList(val skills: List<ResumeSkill> = ArrayList()) : Serializable
