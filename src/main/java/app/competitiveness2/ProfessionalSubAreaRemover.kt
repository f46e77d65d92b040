/*
 * Tag listener for the job filter screen. When a tag is selected, it removes that tag's
 * ProfessionalSubAreaInterest from the fragment presenter's professionalAreas. The presenter must
 * be a JobSearchPresenter2, and the data must be a ProfessionalSubAreaInterest.
 */
package app.competitiveness2

import app.job.presenter.JobSearchPresenter2
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import tags.TagSelectionListener

internal class ProfessionalSubAreaRemover(private val fragment: JobFilterFragment) : TagSelectionListener<Any> {
    override fun onTagSelected(data: Any) {
        (fragment.presenter as JobSearchPresenter2).professionalAreas.remove(data as ProfessionalSubAreaInterest)
    }
}
