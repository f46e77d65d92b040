/*
 * When an education entry is picked, builds a new Education from its fields and opens the
 * ProfileFragment's education editor with it.
 */
package app.curriculum

import app.profile.EducationListener
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.view.ProfileFragment

class EducationCallback(private val view: ProfileFragment, private val curriculum: Curriculum) : EducationListener {
    override fun onEducationSelected(education: Education) {
        // Every field comes from the selected entry except the last argument, which is taken from
        // the constructor's curriculum.
        val payload = Education(education.educationId, education.course, education.courseId, education.currentYear, education.dateEndSrt, education.dateInitStr, education.institution, education.level, education.resumeId, curriculum.userId)

        view.openEducationEditor(payload)
    }
}
