/*
 * Casts the data to LanguagesResponse, throwing on any other type, and runs a CallbackDispatcher
 * built with 16, the presenter and that response.
 */
package app.user.presenter

import app.callback.CallbackDispatcher
import com.melratra.app.feature.user.domain.LanguagesResponse

class LanguagesResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val languagesResponse = data as LanguagesResponse
        presenter.runGuarded(CallbackDispatcher(16, presenter, languagesResponse))

    }

}
