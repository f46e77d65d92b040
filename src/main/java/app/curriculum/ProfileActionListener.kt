/*
 * Handles clicks on profile actions, and the constructor's code picks the action. Code 0 loads
 * education durations, code 1 logs an analytics event and opens the resume picker, and any other
 * value starts a resume download. Each branch casts fragment.presenter to
 * ProfessionalExperiencePresenter, so the fragment must hold that presenter type before a click
 * arrives.
 */
package app.curriculum

import android.os.Bundle
import android.view.View
import app.profile.callbacks.PresenterErrorConsumer
import app.profile.callbacks.PresenterSuccessConsumer
import app.profile.callbacks.PresenterViewAction
import app.profile.callbacks.ProfessionalExperiencePresenter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.repository.UserActionListener
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.feature.user.view.SelectCurriculumActivity

class ProfileActionListener(val fragment: ProfileFragment, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            // The durations come back through a UserActionListener that wraps this same fragment.
            0 ->
                (fragment.presenter as ProfessionalExperiencePresenter).loadEducationDurations(
                    UserActionListener(fragment)
                )

            1 -> {
                AnalyticsManager.track(
                    Event.create(
                        "ct_Change_Resume_on_Profile"
                    )
                )
                val curriculums = (fragment.presenter as ProfessionalExperiencePresenter).curriculumList
                val resumeId = (fragment.presenter as ProfessionalExperiencePresenter).curriculum.resumeId
                val bundle = Bundle()
                // The picker receives the curriculum list and the current resume id under these
                // two keys.
                bundle.putSerializable("CURRICULUMS", curriculums)
                bundle.putSerializable("SELECTED_CURRICULUM", resumeId)
                fragment.startActivityWithFlags(
                    SelectCurriculumActivity::class.java,
                    594,
                    bundle
                )
            }

            else -> {
                val presenter = fragment.presenter as ProfessionalExperiencePresenter
                // The view action with code 3 is passed to ifViewAttached before the download for
                // the user's id is subscribed; the success and error consumers receive its result.
                presenter.ifViewAttached(PresenterViewAction(presenter, 3))
                val id = presenter.user.id
                presenter.subscribe(
                    presenter.repository.downloadResume(id),
                    PresenterSuccessConsumer(presenter, 3),
                    PresenterErrorConsumer(presenter, 4)
                )
            }
        }
    }
}
