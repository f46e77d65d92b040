/*
 * Reads the locked home checkout banner feature flag from the service locator once, on first
 * access, and keeps that value afterwards.
 */
package app.home.menu

import app.benefits.UpgradePlanInfoFragment
import app.callback.BasePresenter
import app.di.ServiceLocator
import com.melratra.app.feature.config.domain.FeatureFlags

class HomeFlagsViewModel : BasePresenter<UpgradePlanInfoFragment>() {
    val lockedHomeCheckoutBannerFlag: Boolean by lazy {
        ServiceLocator.get(FeatureFlags::class.java).isLockedHomeCheckoutBanner()
    }
}
