package app.benefits

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BaseLinearBinding
import app.databinding.HomeContentBinding
import app.databinding.ItemLayoutBinding
import app.databinding.LinearLayoutBinding2
import com.melratra.app.ui.components.melratra.comunicationcard.CommunicationCard
import de.hdodenhof.circleimageview.CircleImageView

// The home screen's views (layout fragment_home, ids in brackets) under the names the home
// fragment and its presenter use for them.

/** [container_activity_resume] */
val HomeContentBinding.containerActivityResume: FrameLayout get() = firstFrame

/** [containerCampaignBanner] */
val HomeContentBinding.containerCampaignBanner: FrameLayout get() = secondFrame

/** [container_limited_applies_user_info] */
val HomeContentBinding.containerLimitedAppliesUserInfo: FrameLayout get() = thirdFrame

/** [containerRocketBanner] */
val HomeContentBinding.containerRocketBanner: FrameLayout get() = fourthFrame

/** [containerSavedSearch] */
val HomeContentBinding.containerSavedSearch: FrameLayout get() = fifthFrame

/** [container_scheduled_cancellation_banner] */
val HomeContentBinding.containerScheduledCancellationBanner: FrameLayout get() = sixthFrame

/** [container_suspension_banner]: the suspension (MelriLor) banner. */
val HomeContentBinding.containerMelriLor: FrameLayout get() = seventhFrame

/** [home_communication_card] */
val HomeContentBinding.homeCommunicationCard: CommunicationCard get() = communicationCard

/** [home_default_profile_image]: the initials shown when there is no photo. */
val HomeContentBinding.homeDefaultProfileImage: RelativeLayout get() = relativeContainer

/** [home_profile_image] */
val HomeContentBinding.homeProfileImage: CircleImageView get() = avatarImage

/** [tryAgainConent]: the "try again" block shown when the home content fails. */
val HomeContentBinding.tryAgainConent: ConstraintLayout get() = rootLayout

/** The empty-resume card. */
val HomeContentBinding.homeEmptyResume: LinearLayoutBinding2 get() = headerSection

/** The last-search card. */
val HomeContentBinding.homeLastSearch: BaseLinearBinding get() = emptySection

val LinearLayoutBinding2.homeWithoutResumeContainer: LinearLayout get() = container

val BaseLinearBinding.homeLastContainer: LinearLayout get() = rootLayout

/** The benefits footer: the whole row and its link. */
val ItemLayoutBinding.footerContainer: LinearLayout get() = contentLayout
val ItemLayoutBinding.footerButton: TextView get() = titleView

// The banner frames the presenter hides while the home content loads.
val HomeFragment.melriLorFrame: FrameLayout get() = binding.containerMelriLor
val HomeFragment.activityResumeBannerFrame: FrameLayout get() = binding.containerActivityResume
val HomeFragment.thirdBannerFrame: FrameLayout get() = binding.containerScheduledCancellationBanner

/** Hides a card view of the home screen. */
internal fun gone(view: android.view.View) {
    view.visibility = android.view.View.GONE
}

/** Shows a card view of the home screen. */
internal fun visible(view: android.view.View) {
    view.visibility = android.view.View.VISIBLE
}

/** Opens an address (a web page or an app link) in whatever handles it. */
internal fun android.content.Context?.connect(uri: String) {
    this?.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
}

/** Shows or hides the card's close icon (the card's enableCloseIcon; its setter leaves the icon as inflated). */
internal fun CommunicationCard.setEnableCloseIcon(enabled: Boolean) {
    enableCloseIcon = enabled
    binding.closeButton.visibility = if (enabled) android.view.View.VISIBLE else android.view.View.GONE
}
