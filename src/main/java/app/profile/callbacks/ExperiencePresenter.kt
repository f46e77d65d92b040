/*
 * Presents the experience editor fragment and hands a saved experience back to the hosting editor
 * activity. The repository and feature flags come from ServiceLocator when the presenter is built.
 * sendExperience takes the server's reply, copies its ids onto the view's experience, and passes
 * that experience to ProfileSectionEditActivity as EXPERIENCE section data.
 */
package app.profile.callbacks

import android.os.Bundle
import app.callback.BasePresenter
import app.curriculum.ExperienceSectionFragment
import app.di.ServiceLocator
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.ExperienceResponse
import com.melratra.app.feature.user.domain.ProfileCompaniesResponse
import com.melratra.app.feature.user.domain.ProfileRolesResponse
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.feature.user.view.ProfileSectionEditActivity

class ExperiencePresenter : BasePresenter<ExperienceSectionFragment>() {

    val userRepository: ResumeRepository = ServiceLocator.get(ResumeRepository::class.java)
    val featureFlags: FeatureFlags = ServiceLocator.get(FeatureFlags::class.java)
    var rolesData: ProfileRolesResponse.ProfileRolesData? = null
    var companiesData: ProfileCompaniesResponse.ProfileCompaniesData? = null
    var selectedId: Long? = null

    /** The resume the experience belongs to (from the editor's "CURRICULUM" argument). */
    var resumeId: Long? = null

    /**
     * This is another name for userRepository, and both return the same instance.
     */
    val repository: ResumeRepository
        get() = userRepository

    fun sendExperience(transaction: Transaction, response: retrofit2.Response<ExperienceResponse>) {
        val view = view
        view.refreshHost()
        // Requires a response with a body; a null body throws here, after the host has already
        // been refreshed.
        val body = response.body()!!
        val data = SectionData()
        val args = Bundle()
        val experience = body.experience
        // Copy the ids assigned by the server onto the experience being edited
        if (experience != null) {
            view.experience?.experienceId = experience.experienceId
            view.experience?.experiencePositionId = experience.experiencePositionId
        }
        data.setTransaction(transaction)
        // The ids are copied first so the bundled experience carries them; if the view has no
        // experience, null is bundled.
        args.putSerializable("EXPERIENCE", view.experience)
        data.setSection(EditableSections.EXPERIENCE)
        data.setData(args)
        (view.requireActivity() as ProfileSectionEditActivity).applySectionData(data)
    }
}
