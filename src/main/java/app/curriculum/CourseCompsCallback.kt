/*
 * When a course is picked from the list, builds a new CourseComps from its six fields and opens
 * the ProfileFragment's course editor with it and the durations map given at construction.
 */
package app.curriculum

import app.profile.CourseCompsListener
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.view.ProfileFragment

class CourseCompsCallback(private val view: ProfileFragment, private val durations: Map<Long, EducationDuration>) : CourseCompsListener {
    override fun onCourseCompsSelected(course: CourseComps) {
        val payload = CourseComps(course.id, course.duration, course.name, course.institution, course.dateConclusion, course.resumeId)

        view.openCourseCompsEditor(durations, payload)
    }
}
