package app.competitiveness2

import app.callback.BasePresenter
import com.melratra.app.feature.job.view.CVSubmissionActivity

/**
 * Adds nothing to BasePresenter. It only fixes the view type to CVSubmissionActivity.
 */
class CvSubmissionPresenter : BasePresenter<CVSubmissionActivity>()
