package app.user.presenter

import retrofit2.Response as ApiResponse
import app.callback.TaskDispatcher

class ResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        // Null or non-ApiResponse data throws here, before anything is dispatched.
        val response = data as ApiResponse<*>

        presenter.runGuarded(TaskDispatcher(8, presenter, response))

    }

}
