package app.benefits

import android.content.Context
import android.content.Intent
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.education.domain.EducationLevel
import com.melratra.app.feature.user.view.DownloadResumeActivity

/** The resume preview's intent when no education levels are at hand (an empty list is passed). */
internal fun DownloadResumeActivity.IntentBuilder.createIntent(
    context: Context?, curriculum: Curriculum?,
    userPhoto: String?, durations: Map<Long, EducationDuration>?,
    educationLevels: ArrayList<EducationLevel>?, hideDownloadButton: Boolean,
    hideEditAndApplyButtons: Boolean,
): Intent = DownloadResumeActivity.createIntent(
    context, curriculum, userPhoto, durations, educationLevels ?: arrayListOf(),
    hideDownloadButton, hideEditAndApplyButtons
)
