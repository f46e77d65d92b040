/*
 * Reads the LP checkout flag from FeatureFlags on each call, so it can serve as a lazy
 * initializer.
 */
package app.base

import app.di.ServiceLocator
import com.melratra.app.feature.config.domain.FeatureFlags

object FeatureFlagsProvider : () -> Boolean {

    override fun invoke(): Boolean = ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable()

}
