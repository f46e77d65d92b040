/*
 * Holds a selected JobSearchOrder, possibly null, as a presenter for the order selection activity.
 */
package app.job.presenter

import app.callback.BasePresenter
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity

class JobSearchOrderEvent(val order: JobSearchOrder?) : BasePresenter<JobSearchOrderSelectionActivity>()
