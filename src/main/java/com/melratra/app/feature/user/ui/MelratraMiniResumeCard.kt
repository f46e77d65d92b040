/*
 * A curriculum card that adds nothing to CurriculumCardView beyond its constructor.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.profile.CurriculumCardView

class MelratraMiniResumeCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet)
