package app.competitiveness2

import android.view.View
import app.apply.PostApplyController
import app.base.NavigationSource
import app.di.ServiceLocator

/** The job detail's super apply button ([kind] 1): the detail's apply, as a super (turbo) apply. */
class TalteVoClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendApplyEvents(fragment.selectedJobAdDetail, true, false)
    }
}

/** The super apply success sheet's action: the candidate's rank for the job, as after any apply from [screen]. */
class ScreenEventAction(private val fragment: JobSearchFragment, private val screen: NavigationSource) : () -> Unit {
    override fun invoke() {
        ServiceLocator.get(PostApplyController::class.java).fetchRankPosition(fragment.hostActivity!!, screen)
    }
}
