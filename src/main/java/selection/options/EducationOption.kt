/*
 * Wraps a possibly null education course record as a selectable option labeled by its course.
 */
package selection.options

import com.melratra.app.feature.user.education.domain.EducationCoursesResponse.EducationCoursesData

class EducationOption(val education: EducationCoursesData?) : SelectableOption<EducationCoursesData?> {

    override val label = education?.course
    override fun getItem() = education
}
