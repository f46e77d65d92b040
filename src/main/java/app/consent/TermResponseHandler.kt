package app.consent

import com.melratra.app.api.observable.ViewAction
import com.melratra.app.feature.user.domain.TermResponse
import retrofit2.Response as HttpResponse
import app.callbacks.ActionDispatcher as BoundAction

class TermResponseHandler(private val presenter: ConsentPresenter) : (HttpResponse<TermResponse>) -> Unit {

    override fun invoke(response: HttpResponse<TermResponse>) {
        var term = response.body()
        // A null body also leads to view action 19; a present body is passed on with action 10.
        term?.run {
            presenter.runGuarded(BoundAction(10, presenter, this))
        } ?: presenter.runGuarded(ViewAction(19, presenter))
    }
}
