package app.register

import com.melratra.app.feature.user.domain.Term
import retrofit2.Response as x_2

class TermSaveHandler(
    private val presenter: RegisterSuccessPresenter,
    private val term: Term
) : io.reactivex.functions.Consumer<x_2<*>> {
    override fun accept(response: x_2<*>) {
        // Stores the response under the term id; a null body throws.
        presenter.pendingEvents[term.id] = response.body()!!
    }
}
