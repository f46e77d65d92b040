package app.competitiveness2

import android.view.View
import app.apply.PostApplyController
import app.base.NavigationSource
import app.di.ServiceLocator

/**
 * The job detail's super apply button ([kind] 1): with a charged apply available, the detail's apply as a super
 * (turbo) apply; without one, the sheet that tells what it is and leads to its checkout (result 300 applies after it).
 */
class TalteVoClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isEnabled) fragment.sendApplyEvents(fragment.selectedJobAdDetail, true, false)
        else fragment.showTalteVoInfo(true, NavigationSource.JOB_DETAIL)
    }
}

/** The super apply success sheet's action: the candidate's rank for the job, as after any apply from [screen]. */
class ScreenEventAction(private val fragment: JobSearchFragment, private val screen: NavigationSource) : () -> Unit {
    override fun invoke() {
        ServiceLocator.get(PostApplyController::class.java).fetchRankPosition(fragment.hostActivity!!, screen)
    }
}
