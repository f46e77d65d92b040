package app.review

import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import app.databinding.RatingFormBinding
import app.databinding.ToolbarRatingBinding

// The review screens' views (ids in brackets) under the names the screens use for them.

/** [review_app_toolbar] of fragment_review_app. */
internal val ToolbarRatingBinding.reviewAppToolbar: Toolbar get() = toolbar

/** [doNotAskMeAgain] of dialog_review_app. */
internal val RatingFormBinding.doNotAskMeAgain: CheckBox get() = checkBox
