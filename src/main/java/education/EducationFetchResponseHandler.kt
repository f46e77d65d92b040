package education

import app.callbacks.TaskDispatcher
import retrofit2.Response as ApiResponse

class EducationFetchResponseHandler(
    val presenter: EducationPresenter
) : Function1<ApiResponse<*>, Unit> {

    override fun invoke(response: ApiResponse<*>) {
        // The response is passed on unexamined to TaskDispatcher, together with 14.
        presenter.execute(TaskDispatcher(14, presenter, response))
    }
}
