/*
 * Callback interface notified with the ResumeSkill that was selected.
 */
package app.profile

import com.melratra.app.feature.user.domain.ResumeSkill

interface ResumeSkillListener {
    fun onSkillSelected(skill: ResumeSkill)
}
