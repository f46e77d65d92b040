/*
 * A curriculum card for language skills, holding a mutable ResumeSkill list and an optional
 * ResumeSkillListener. DEFAULT_POSITION is zero, and nothing in this class reads it.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.profile.CurriculumCardView
import app.profile.ResumeSkillListener
import com.melratra.app.feature.user.domain.ResumeSkill

class MelratraLanguagesCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet) {

    var adapter: ResumeSkillListener? = null

    val resumeSkills: ArrayList<ResumeSkill> = ArrayList()

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
