/*
 * A curriculum card for professional experience, holding an Experience list, an optional
 * ExperienceActionListener and a current Experience.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.benefits.ResourceSupplier
import app.profile.CurriculumCardView
import app.profile.ExperienceActionListener
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.user.domain.Experience

@Suppress("LateinitUsage")
class MelratraProfessionalExperienceCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet) {

    var adapter: ExperienceActionListener? = null
    val experiences: ArrayList<Experience> = ArrayList()
    /**
     * Lateinit, so reading it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentExperience: Experience
    /**
     * Resolved once, on first access. The cast throws if the supplier returns anything other than
     * a MelratraApplication.
     */
    private val app: MelratraApplication by lazy { ResourceSupplier.APP_SUPPLIER() as MelratraApplication }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
