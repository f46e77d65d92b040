package app.curriculum

import com.melratra.app.feature.user.domain.Curriculum

/**
 * Label of a resume in the resume chooser: its professional profile name.
 */
object ProfileNameMapper : (Curriculum) -> String? {
    override fun invoke(curriculum: Curriculum): String? = curriculum.profileName
}
