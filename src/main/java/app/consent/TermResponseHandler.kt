/*
 * Handles a term response. A non-null body goes to action 10 with the term, and a null body falls
 * back to the same action 19 that failures use.
 */
package app.consent

import com.melratra.app.api.observable.ViewAction
import com.melratra.app.feature.user.domain.TermResponse
import retrofit2.Response
import app.callbacks.ActionDispatcher

class TermResponseHandler(private val presenter: ConsentPresenter) : (Response<TermResponse>) -> Unit {

    override fun invoke(response: Response<TermResponse>) {
        var term = response.body()
        term?.run {
            presenter.runGuarded(ActionDispatcher(10, presenter, this))
        } ?: presenter.runGuarded(ViewAction(19, presenter))
    }
}
