/*
 * A curriculum card that adds nothing to CurriculumCardView beyond passing its constructor
 * arguments through.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.profile.CurriculumCardView

class MelratraAdditionalInfoCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet)
