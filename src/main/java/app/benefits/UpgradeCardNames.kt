package app.benefits

import android.content.Context
import android.content.Intent
import app.di.ServiceLocator
import app.home.menu.HomeFlagsViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.planscreen.view.PlansScreenActivity

// Names the upgrade card (UpgradePlanInfoFragment) uses.

/** The locked-checkout flag: the card's button then leads to the demo. */
internal val HomeFlagsViewModel.flags: Boolean
    get() = lockedHomeCheckoutBannerFlag

/** Tracks [action]/[label] for the screen this tag names. */
internal fun String?.logEvent(action: String, label: String) {
    ServiceLocator.get(EventsRepository::class.java).trackEvents(action, label, this)
}

/** Opens the plans screen (the upgrade flow); nothing happens without a context. */
internal fun Context?.startUpgradeFlowPlan() {
    val context = this ?: return
    context.startActivity(Intent(context, PlansScreenActivity::class.java))
}

/** A saved-search card event (category, action, label). */
internal fun app.home.menu.SavedSearchHomeViewModel.trackEvent(category: String, action: String, label: String) {
    trackEvents5(category, action, label)
}

/** Whether the checkout landing page replaces the in-app flows (the feature flag read at start). */
internal val ResumeFragment.isCheckoutEnabled: Boolean
    get() = featureFlags
