package app.user.presenter

import retrofit2.Response
import app.callback.TaskDispatcher

class ResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        // Null or non-Response data throws here, before anything is dispatched.
        val response = data as Response<*>

        presenter.runGuarded(TaskDispatcher(8, presenter, response))

    }

}
