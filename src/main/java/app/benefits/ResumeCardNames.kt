package app.benefits

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AbstractDetailContentBinding
import app.databinding.TextRecyclerBinding
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText

// The activity-resume card's views (layout fragment_activity_resume, ids in brackets) under the
// names the card uses for them.

/** [activityResumeMainLayout] */
val AbstractDetailContentBinding.activityResumeMainLayout: ConstraintLayout get() = rootLayout

/** [reLoading] */
val AbstractDetailContentBinding.reLoading: ProgressBar get() = loadingBar

/** [tryAgainConent] */
val AbstractDetailContentBinding.tryAgainConent: ConstraintLayout get() = actionLayout

/** [linkResume] */
val AbstractDetailContentBinding.linkResume: HTMLTextView get() = fifthDescription

/** [btnActionResume] */
val AbstractDetailContentBinding.btnActionResume: TintButtonHtmlText get() = secondaryButton

/** [btnActionApply] */
val AbstractDetailContentBinding.btnActionApply: TintButtonHtmlText get() = primaryButton

/** [imgCvVisualizationLock] */
val AbstractDetailContentBinding.imgCvVisualizationLock: AppCompatImageView get() = thirdStatusIcon

/** [imgCvVisualizationArrow] */
val AbstractDetailContentBinding.imgCvVisualizationArrow: AppCompatImageView get() = secondStatusIcon

/** [imgCvSentLock] */
val AbstractDetailContentBinding.imgCvSentLock: AppCompatImageView get() = firstStatusIcon

/** The saved-searches card's subtitle (layout saved_search_home). */
val TextRecyclerBinding.homeSavedSearchSubTitle: AppCompatTextView get() = titleText

/** The benefits banner's collapse/expand arrow (layout of BenefitsHeaderBinding). */
val app.databinding.BaseImageListBinding.imgCollapse: androidx.appcompat.widget.AppCompatImageView get() = iconView
