/*
 * A curriculum card for course entries. It holds a mutable list of CourseComps and an optional
 * CourseCompsListener, and both stay empty or null until a caller fills them.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.profile.CourseCompsListener
import app.profile.CurriculumCardView
import com.melratra.app.feature.user.domain.CourseComps

class MelratraCourseCompsCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet) {

    val courseComps: ArrayList<CourseComps> = ArrayList()
    var adapter: CourseCompsListener? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
