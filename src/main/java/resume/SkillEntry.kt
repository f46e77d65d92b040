package resume

import com.melratra.app.feature.user.domain.Skill
import com.melratra.app.feature.user.domain.SkillLevel
import java.io.Serializable

/**
 * A language of the resume as the languages editor handles it: the language (skill), its level,
 * the id the entry is saved under (skillId) and whether it already exists on the resume.
 */
class SkillEntry(
    @JvmField var skill: Skill?,
    @JvmField var level: SkillLevel?,
    @JvmField var skillId: Long,
    @JvmField var isExisting: Boolean,
) : Serializable {

    /** The same value as level. */
    var skillLevel: SkillLevel?
        get() = level
        set(value) {
            level = value
        }
}
