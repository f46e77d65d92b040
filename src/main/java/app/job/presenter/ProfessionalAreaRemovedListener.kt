/*
 * Handles removal of a professional sub-area tag. The interest is deleted from the presenter's
 * list and, when a curriculum and its list exist, from the curriculum as well.
 */
package app.job.presenter

import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import tags.TagSelectionListener

class ProfessionalAreaRemovedListener(
    private val curriculumForm: JobSearchPresenter2
) : TagSelectionListener<Any> {

    override fun onTagSelected(data: Any) {
        // A payload of any other type throws ClassCastException.
        val professionalSubAreaInterest = data as ProfessionalSubAreaInterest

        curriculumForm.professionalAreas.remove(professionalSubAreaInterest)
        curriculumForm.curriculum?.professionalAreas?.remove(professionalSubAreaInterest)
    }
}
