/*
 * Handles the user's résumé list during a job application. It first hides the highlight. A
 * non-empty list then selects a résumé, stores its id on the presenter, hands it to the view and
 * offers the ad's questions. An empty list calls startOpportunity instead. Each view call takes
 * effect only when the view is a JobApplyActivity.
 */
package app.job.presenter

import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.job.view.JobApplyActivity

internal class ResumeListHandler(
    private val presenter: JobApplyPresenter,
) : (ResumeListInfo) -> Unit {

    override fun invoke(result: ResumeListInfo) {
        presenter.runGuarded { view ->
            (view as? JobApplyActivity)?.hideShowSivHighlightWithRetry()
        }

        if (result.curriculums.isNotEmpty()) {
            // A single résumé also triggers startCurriculum, but the steps below still run for it.
            if (result.curriculums.size == 1) {
                presenter.runGuarded { view ->
                    (view as? JobApplyActivity)?.startCurriculum()
                }
            }

            // The default curriculum is preferred; otherwise the first one is used.
            val selectedCv = result.curriculums.firstOrNull { it.isDefault }
                ?: result.curriculums[0]
            presenter.jobId = selectedCv.resumeId.toLong()

            presenter.runGuarded { view ->
                (view as? JobApplyActivity)?.handleResumeList(selectedCv, result)
            }

            val jobAd = presenter.jobAdDetail
            val jobAdModel = jobAd?.ad
            if (jobAdModel != null) {
                // Questions are passed on sorted by QuestionIdComparator; a missing ad or a null
                // question list skips this step.
                val questions = jobAdModel.questions?.sortedWith(QuestionIdComparator())
                if (questions != null) {
                    presenter.runGuarded { view ->
                        (view as? JobApplyActivity)?.tryToShowQuestion(questions)
                    }
                }
            }
        } else {
            presenter.runGuarded { view ->
                (view as? JobApplyActivity)?.startOpportunity()
            }
        }
    }
}
