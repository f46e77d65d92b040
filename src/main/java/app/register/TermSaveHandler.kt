package app.register

import com.melratra.app.feature.user.domain.Term
import retrofit2.Response as x_2

class TermSaveHandler(
    private val presenter: RegisterSuccessPresenter,
    private val term: Term
) : (x_2<Any?>) -> Unit {
    override fun invoke(response: x_2<Any?>) {
        // Stores the response under the term id; a null b throws.
        presenter.pendingEvents[term.id] = response.b!!
    }
}
