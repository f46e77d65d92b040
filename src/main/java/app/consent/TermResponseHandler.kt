package app.consent

import com.melratra.app.api.observable.ViewAction
import com.melratra.app.feature.user.domain.TermResponse
import http.HttpResponse
import tasks.BoundAction

class TermResponseHandler(private val presenter: ConsentPresenter) : (HttpResponse<TermResponse>) -> Unit {

    override fun invoke(response: HttpResponse<TermResponse>) {
        var term = response.body
        // A null body also leads to view action 19; a present body is passed on with action 10.
        term?.run {
            presenter.runOnView(BoundAction(10, presenter, this))
        } ?: presenter.runOnView(ViewAction(19, presenter))
    }
}
