/*
 * Wraps a list of course entries, each of which prints as its course name. Every entry is an inner
 * class, so it keeps a reference to its response.
 */
package com.melratra.app.feature.user.education.domain

import java.io.Serializable

class EducationCoursesResponse(
    val data: List<EducationCoursesData>
) {
    inner class EducationCoursesData(val courseId: Long, val course: String) : Serializable {
        override fun toString(): String {
            return course
        }
    }
}
