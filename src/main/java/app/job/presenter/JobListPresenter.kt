/*
 * Presenter bound to JobSectionsFragment that adds nothing to BasePresenter.
 */
package app.job.presenter

import app.callback.BasePresenter
import app.competitiveness2.JobSectionsFragment

class JobListPresenter : BasePresenter<JobSectionsFragment>()
