/*
 * Saves both review-day flags when a config arrives, then loads releases whether or not the flags
 * were present.
 */
package app.splash

import com.melratra.app.feature.config.domain.FeatureFlags

class FeatureFlagsHandler(private val presenter: SplashPresenter) : (FeatureFlags?) -> Unit {

    override fun invoke(config: FeatureFlags?) {
        config?.run {
            presenter.getPreferences().put(nextReviewDays, "NEW_REVIEW_DAYS")
            presenter.getPreferences().put(reviewPostponeDays, "POSTPONE_REVIEW_DAYS")
        }

        presenter.loadReleases()
    }

}
