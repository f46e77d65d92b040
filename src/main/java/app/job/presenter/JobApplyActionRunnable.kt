/*
 * Carries three untyped arguments and an integer code, and casts the arguments according to the
 * code before touching the matching presenter's view. Code 0 shows a curriculum on the
 * JobApplyPresenter view. Code 1 returns a chosen state and city as an activity result from the
 * LocationSelectionPresenter view. Any other code refreshes the EducationPresenter view and saves
 * the education carried in a Retrofit response. Callers must pass x, y and z in the types each
 * branch expects, or run throws ClassCastException.
 */
package app.job.presenter

import com.melratra.app.feature.job.view.setProfileName
import com.melratra.app.feature.job.view.setEndIcon
import io.reactivex.functions.Action
import retrofit2.Response

import android.content.Intent
import android.os.Bundle
import app.base.ActionClickListener
import app.custominput.IconDrawer
import education.EducationPresenter
import app.location.LocationSelectionPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.education.domain.EducationResponse

class JobApplyActionRunnable(
    private val x: Any,
    private val y: Any,
    private val z: Any,
    private val action: Int
) : Action {

    override fun run() {
        when (action) {
            0 -> {
                // The presenter, curriculum and resume list are cast before the view null check,
                // so a wrong argument type fails even when no view is attached.
                val presenter = x as JobApplyPresenter
                val curriculum = y as Curriculum
                val resumeListInfo = z as ResumeListInfo

                presenter.view?.apply {
                    this.curriculum = curriculum
                    binding9.searchInput.setProfileName(curriculum.profileName)
                }
                presenter.view?.apply {
                    // The listener receives code SHOW_FRAGMENT, the full curriculum list from
                    // resumeListInfo and this view.
                    val onClickListener =
                        ActionClickListener(
                            SHOW_FRAGMENT,
                            resumeListInfo.curriculums,
                            this
                        )
                    val iconDrawer =
                        IconDrawer(R.drawable.ic_chevron_right, onClickListener)
                    binding9.searchInput.setEndIcon(iconDrawer)
                }
            }
            SELECT_LOCATION -> {
                (x as LocationSelectionPresenter).apply {
                    view?.apply {
                        // These extras keys form the contract with the activity that reads the
                        // result, so renaming them breaks that reader.
                        val bundle = Bundle().apply {
                            putSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE", y as State)
                            putSerializable("KEY_LOCATION_SELECTION_SELECTED_CITY", z as City)
                        }
                        val resultIntent = Intent().apply {
                            putExtras(bundle)
                        }
                        // Result code 1 equals Activity.RESULT_FIRST_USER, so the receiving side
                        // has to check for that value rather than RESULT_OK.
                        this.setResult(1, resultIntent)
                        // Finishing right after setResult delivers the result to the calling
                        // activity.
                        finish()
                    }
                }
            }
            else -> {
                (x as EducationPresenter).apply {
                    val response = y as Response<*>
                    val transaction = z as Transaction

                    // The host is refreshed whether or not the response has a body.
                    view?.refreshHost()
                    (response.body() as EducationResponse?)?.let {
                        // Runs only when the body is a non-null EducationResponse. Retrofit gives
                        // a null body for unsuccessful responses, so no save happens in that case.
                        view?.saveEducation(
                            transaction, it.education
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * SHOW_FRAGMENT is only forwarded to ActionClickListener and is not an action code of this
         * runnable.
         */
        private const val SHOW_FRAGMENT = 5
        private const val SELECT_LOCATION = 1
    }
}
