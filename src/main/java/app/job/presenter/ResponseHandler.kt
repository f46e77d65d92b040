package app.job.presenter

import retrofit2.Response as ApiResponse

internal class ResponseHandler(
    private val presenter: FeatureFlagsPresenter,
) : (ApiResponse<*>) -> Unit {
    /**
     * The response content is ignored. Any response updates the view the same way.
     */
    override fun invoke(response: ApiResponse<*>) {
        presenter.runGuarded { view -> view.showFeatureFlags(false) }
    }
}
