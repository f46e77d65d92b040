/*
 * Opens the ProfileFragment's language editor with the selected ResumeSkill, passing that object
 * itself rather than a copy.
 */
package app.curriculum

import app.profile.ResumeSkillListener
import com.melratra.app.feature.user.domain.ResumeSkill
import com.melratra.app.feature.user.view.ProfileFragment

class ResumeSkillCallback(private val view: ProfileFragment) : ResumeSkillListener {
    override fun onSkillSelected(skill: ResumeSkill) {
        view.openLanguageEditor(skill)
    }
}
