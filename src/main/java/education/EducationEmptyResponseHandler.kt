package education

import retrofit2.Response as ApiResponse

class EducationEmptyResponseHandler(
    val presenter: EducationPresenter
) : Function1<ApiResponse<*>, Unit> {

    override fun invoke(emptyResponse: ApiResponse<*>) {
        // The response is ignored; kind 2 refreshes the host and saves a DELETE transaction.
        presenter.execute(DeleteEducationTask(presenter, 2))
    }
}
