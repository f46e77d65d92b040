package app.user.presenter

import retrofit2.Response as ApiResponse
import app.callbacks.DispatchingCallback

class UpdateResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        // Null or non-ApiResponse data throws before DispatchingCallback is created.
        val response = data as ApiResponse<*>
        presenter.runGuarded(DispatchingCallback(16, presenter, response))

    }

}
