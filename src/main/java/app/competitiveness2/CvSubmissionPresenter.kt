/*
 * Builds, inside runGuarded, a fixed list of four submission filters and passes it to the attached
 * CVSubmissionActivity.
 */
package app.competitiveness2

import app.callback.BasePresenter
import com.melratra.app.feature.job.view.CVSubmissionActivity

class CvSubmissionPresenter : BasePresenter<CVSubmissionActivity>() {

    /** Hands the view the submission types the applies can be filtered by. */
    fun loadSubmissionTypes() = runGuarded {
        val list = ArrayList<CvSubmission>()

        // Entry 1 is the only one with a null key; the other three carry an apply-* key string.
        list.add(CvSubmission(1L, "Todos", null))
        list.add(CvSubmission(2L, "Candidatura simples", "apply-others"))
        list.add(CvSubmission(3L, "Envio automático (Autoenvio de CV)", "apply-auto"))
        list.add(CvSubmission(4L, "Envio Turbo", "apply-turbo"))

        view.showSubmissionFilters(list)
    }
}
