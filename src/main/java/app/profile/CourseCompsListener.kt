/*
 * Callback interface for reporting that a CourseComps item was selected.
 */
package app.profile

import com.melratra.app.feature.user.domain.CourseComps

interface CourseCompsListener {
    fun onCourseCompsSelected(courseComps: CourseComps)
}
