package app.user.presenter

import retrofit2.Response
import app.callbacks.DispatchingCallback

class UpdateResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        // Null or non-Response data throws before DispatchingCallback is created.
        val response = data as Response<*>
        presenter.runGuarded(DispatchingCallback(16, presenter, response))

    }

}
