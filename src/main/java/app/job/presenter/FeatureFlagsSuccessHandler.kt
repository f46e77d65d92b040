/*
 * Passes a successful feature-flags load back to JobDetailPresenter. The flags are wrapped in a
 * TaskDispatcher with action code SET_LOADING_GONE and handed to the presenter's runGuarded.
 */
package app.job.presenter

import app.callbacks.TaskDispatcher
import com.melratra.app.feature.config.domain.FeatureFlags

class FeatureFlagsSuccessHandler(
    private val presenter: JobDetailPresenter
) : Function1<FeatureFlags, Unit> {

    override fun invoke(featureFlags: FeatureFlags) {
        presenter.runGuarded(
            TaskDispatcher(
                SET_LOADING_GONE,
                presenter,
                featureFlags
            )
        )
    }

    companion object {
        private const val SET_LOADING_GONE = 4
    }
}
