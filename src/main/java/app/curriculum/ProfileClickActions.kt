/*
 * Handles profile-screen clicks by code. Code 1 tracks an analytics event, then opens
 * SelectCurriculumActivity with the presenter's resume list and the current resume id. Any other
 * code throws IllegalStateException.
 */
package app.curriculum

import android.os.Bundle
import android.view.View
import app.profile.callbacks.ProfessionalExperiencePresenter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.feature.user.view.SelectCurriculumActivity

/**
 * The profile-screen clicks the app uses (ProfileActionListener's other branches belong to another
 * version): code 1 opens resume selection.
 */
class ProfileClickActions(val fragment: ProfileFragment, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            1 -> {
                AnalyticsManager.track(
                    Event.create(
                        "ct_Change_Resume_on_Profile"
                    )
                )
                // The fragment's presenter must be a ProfessionalExperiencePresenter, or this cast
                // throws ClassCastException.
                val curriculums = (fragment.presenter as ProfessionalExperiencePresenter).curriculumList
                // The current resume id marks which entry is preselected in the list.
                val resumeId = (fragment.presenter as ProfessionalExperiencePresenter).curriculum?.resumeId
                val bundle = Bundle()
                bundle.putSerializable("CURRICULUMS", curriculums)
                // With no current resume this puts null, so no entry is preselected.
                bundle.putSerializable("SELECTED_CURRICULUM", resumeId)
                fragment.startActivityWithFlags(
                    SelectCurriculumActivity::class.java,
                    594,
                    bundle
                )
            }
            else -> throw IllegalStateException("ProfileClickActions has no action $code")
        }
    }
}
