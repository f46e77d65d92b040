/*
 * Resolves FeatureFlags from the ServiceLocator; HomePresenter2 reads each checkout flag through
 * it once.
 */
package app.home.menu

import com.melratra.app.feature.config.domain.FeatureFlags
import app.di.ServiceLocator

object FeatureFlagsProvider : Function0<FeatureFlags> {

    override fun invoke(): FeatureFlags {
        return ServiceLocator.get(FeatureFlags::class.java)
    }
}
