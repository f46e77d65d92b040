/*
 * Saves a user's specialization text as the resume's additional info. It shows loading, sends an
 * AdditionalInfoPayload through ResumeApi, maps the scheduled response with ProfileEditMapper and
 * subscribes through the presenter. On success it hides progress, stores the text in the
 * fragment's curriculum and sends an UPDATE SectionData for ADDITIONAL_INFO to the host activity.
 * On error it hides progress and refreshes the host. The save event is tracked on every
 * invocation, whatever the outcome.
 */
package app.curriculum

import android.os.Bundle
import app.audit.PermissionReason
import io.reactivex.internal.operators.single.SingleMap
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.domain.AdditionalInfoPayload
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.repository.ProfileEditMapper
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.view.ProfileSectionEditActivity

class SaveAdditionalInfoAction(
    private val presenter: AdditionalInfoPresenter,
    private val userId: Long,
    private val specialization: String
) : Function0<Unit> {
    override fun invoke() {
        presenter.runGuarded {
            presenter.view?.showLoading()
        }
        val repo = presenter.resumeRepoLazy.value
        val payload = AdditionalInfoPayload(userId, specialization)
        val apiCall = (repo.endpoint as ResumeApi)
            .createAdditionalInfo(payload, PermissionReason.CHANGE_THE_RESUME_DATA)
        // RxJava's SingleMap passes the call's success value through ProfileEditMapper before it
        // reaches the callbacks below.
        val pair = SingleMap(
            apiCall.setRepository(repo)
                .schedule(),
            ProfileEditMapper(repo, 0)
        )
        presenter.observeResult(pair, { success ->
            presenter.view?.hideProgress()
            val fragment = presenter.view as? AdditionalInfoFragment
            val updatedCurriculum = fragment?.curriculum
            // If the fragment is gone or was opened without a curriculum, progress is hidden but
            // nothing is sent to the activity.
            if (updatedCurriculum != null) {
                // This changes the same Curriculum object the fragment holds, so the fragment and
                // the bundle both carry the saved text.
                updatedCurriculum.specializations = specialization
                val sectionData = SectionData().apply {
                    transaction = Transaction.UPDATE
                    section = EditableSections.ADDITIONAL_INFO
                    val bundle = Bundle()
                    // Uses the same "CURRICULUM" key that AdditionalInfoFragment reads from its
                    // arguments.
                    bundle.putSerializable("CURRICULUM", updatedCurriculum)
                    data = bundle
                }
                (fragment?.activity as? ProfileSectionEditActivity)?.applySectionData(sectionData)
            }
        }, { error ->
            val fragmentError = presenter.view as? AdditionalInfoFragment
            fragmentError?.hideProgress()
            fragmentError?.refreshHost()
        })

        AnalyticsManager.track(Event.create("ct_Additional_Info_Save"))
    }
}
