package app.cancellation.ui

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.TintButtonHtmlBinding
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView

// The give-up dialog layout's ids (dialog_give_up_cancellation) for the slots of its binding.

val TintButtonHtmlBinding.titleText: AppCompatTextView get() = titleView

val TintButtonHtmlBinding.bodyText: HTMLTextView get() = bodyView
