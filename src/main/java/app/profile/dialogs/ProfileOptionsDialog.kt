package app.profile.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import app.deeplink.DeeplinkHelper
import com.melratra.app.feature.user.view.ProfileFragment

/**
 * The resume-completion tip shown from the profile's percentage button. The resume percentage
 * callback stores what to show (emoji, top text, percentage, color and at most two suggested
 * sections as label and route); TipDialogClickListener inflates dialog_profile_tip, keeps its
 * views here and shows it. Each suggestion opens its profile area through [showTip].
 */
class ProfileOptionsDialog(private val fragment: ProfileFragment) {

    val context: Context? get() = fragment.context

    var emojiButton: String = ""
    var topTooltip: String = ""
    var percentage: String = "0"
    var backgroundColor: ColorStateList? = null

    /** Label and route of the suggested sections; ("", "") when there is none. */
    var firstButton: Pair<String, String> = Pair("", "")
    var secondButton: Pair<String, String> = Pair("", "")

    // The names the tip dialog's listeners read the same values by.
    val emojiCache: String get() = emojiButton
    val titleCache: String get() = topTooltip
    val percentageCache: String get() = percentage
    val completeColor: ColorStateList? get() = backgroundColor
    val progressCache: ColorStateList? get() = backgroundColor
    val primaryDeepLink: Pair<String, String>? get() = firstButton
    val secondDeepLink: Pair<String, String>? get() = secondButton
    val primaryTipCache: Pair<String, String> get() = firstButton
    val secondTipCache: Pair<String, String> get() = secondButton

    lateinit var titleTextView: TextView
    lateinit var emojiTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var primaryDeepLinkTip: TextView
    lateinit var secondDeepLinkTip: TextView
    lateinit var primaryDeepLinkContainer: ConstraintLayout
    lateinit var secondDeepLinkContainer: ConstraintLayout
    lateinit var tipContainer: ConstraintLayout
    lateinit var progressBar: ProgressBar
    lateinit var percentageTextView: TextView
    lateinit var alertDialogCongratulations: AlertDialog

    /**
     * Closes the tip and opens the profile area named by [route] (home?PROFILE&area=<route>).
     * Nothing is opened when the fragment has no host activity.
     */
    fun showTip(route: String) {
        if (this::alertDialogCongratulations.isInitialized) alertDialogCongratulations.dismiss()
        val activity = fragment.activity as? BaseActivity ?: return
        DeeplinkHelper.DeeplinkNavigator.navigateHome(activity, "PROFILE&area=$route")
    }
}
