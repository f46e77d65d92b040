/*
 * Success callback that ignores the response's content and shows the feature flags through
 * runGuarded.
 */
package app.job.presenter

import retrofit2.Response

internal class ResponseHandler(
    private val presenter: FeatureFlagsPresenter,
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        presenter.runGuarded { view -> view.showFeatureFlags(false) }
    }
}
