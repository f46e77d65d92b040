/*
 * Handles the results of the professional-experience presenter's reactive calls, and the
 * constructor's kind decides which payload accept expects: 0 a resume list, 2 a user profile, 3 a
 * professional-experience event, 4 a picture-upload response, and anything else a Throwable. Each
 * branch writes the result onto the presenter or its view, then queues follow-up work through
 * presenter.runGuarded. As an Action, run subscribes to the events stream with a new kind-3 loader
 * as its consumer.
 */
package app.profile.callbacks

import android.os.Bundle
import app.base.NavigationSource
import app.base.ScreenModalFragment
import app.callbacks.TaskDispatcher
import app.curriculum.ProfileClickActions
import app.profile.model.UserPlan
import app.text.links.gone
import app.text.links.visible
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.config.domain.events.ProfessionalExperience
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.user.domain.UserPictureResponse
import com.melratra.app.feature.user.domain.UserProfile

class CurriculumLoader(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int
) : io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Action {

    override fun accept(payload: Any) {
        when (kind) {
            0 -> {
                val response = payload as ResumeListInfo
                val items = response.curriculums
                // The list is rebuilt on every resume-list result, so curriculums from an earlier
                // load are dropped.
                presenter.experienceList = ArrayList<Curriculum>()
                if (!items.isNullOrEmpty()) {
                    // The default curriculum is kept first
                    for (curriculum in items) {
                        if (curriculum.isDefault) {
                            // With several defaults, each one goes to index 0, so the last one
                            // seen ends up first; for [A, B default, C] the list becomes [B, A,
                            // C].
                            presenter.experienceList!!.add(0, curriculum)
                        } else {
                            presenter.experienceList!!.add(curriculum)
                        }
                    }
                    // Index 0 exists because items was checked non-empty; the first entry, which
                    // is the default when there is one, becomes the current curriculum.
                    val selected = presenter.experienceList!![0] as Curriculum
                    presenter.updateCurriculum(selected)
                    val view = presenter.view
                    val experiences = presenter.experienceList!!
                    // The view updates are skipped when the fragment has no context, but the
                    // description and the name task below still run.
                    if (view.context != null) {
                        // With one curriculum there is nothing to switch to, so the divider and
                        // edit image are hidden and the summary card gets no click listener.
                        val hasSingleExperience = experiences.size == 1
                        if (hasSingleExperience) {
                            view.binding.divider.gone()
                        } else {
                            view.binding.divider.visible()
                        }
                        if (hasSingleExperience) {
                            view.binding.editImage.gone()
                        } else {
                            view.binding.editImage.visible()
                        }
                        if (!hasSingleExperience) {
                            view.binding.summaryCard.setOnClickListener(
                                ProfileClickActions(view, 1)
                            )
                        }
                        val freeUser = (view.presenter as ProfessionalExperiencePresenter).userHelper.getPlan() == UserPlan.FREE
                        if (freeUser) {
                            view.hostActivity!!.showModal(
                                ScreenModalFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("SCREEN", NavigationSource.PROFILE)
                                        putString("EVENTS", "modal-time-pagina_cv")
                                    }
                                }
                            )
                        }
                    }
                    // The description must be set before the kind-2 CurriculumTask is queued,
                    // because that task copies it into the name field.
                    presenter.description = selected.profileName
                    presenter.runGuarded(CurriculumTask(presenter, 2))
                } else {
                    // With no curriculums, the loading flag is cleared and loadIfNeeded is called
                    // before the kind-1 ProfileActionHandler is queued.
                    presenter.isLoadingCurriculum = false
                    presenter.loadIfNeeded()
                    presenter.runGuarded(ProfileActionHandler(presenter, 1))
                }
            }
            2 -> {
                val profile = payload as UserProfile
                presenter.profileData = profile
                presenter.view.bindUserProfile(profile, false)
                presenter.isRetrying = false
                presenter.loadIfNeeded()
            }
            3 -> {
                val event = payload as ProfessionalExperience
                presenter.view.professionalExperience = event
            }
            4 -> {
                val response = payload as UserPictureResponse
                AnalyticsManager.track(Event.create("ct_Photo_Replaced"))
                presenter.runGuarded(TaskDispatcher(20, presenter, response))
            }
            else -> {
                // Any kind not matched above, kind 1 included, lands here; the cast throws
                // ClassCastException if the payload isn't a Throwable, and the error itself is not
                // used.
                @Suppress("UNUSED_VARIABLE") val throwable = payload as Throwable
                presenter.runGuarded(PhotoReplaceHandler(presenter, 4))
            }
        }
    }

    override fun run() {
        presenter.subscribe(
            presenter.events.getEventsGA(),
            CurriculumLoader(presenter, 3),
            ProfileActionHandler(presenter, 3)
        )
    }
}
