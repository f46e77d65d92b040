package app.register

import com.melratra.app.feature.user.domain.Term
import retrofit2.Response

class TermSaveHandler(
    private val presenter: RegisterSuccessPresenter,
    private val term: Term
) : io.reactivex.functions.Consumer<Response<*>> {
    override fun accept(response: Response<*>) {
        // Stores the response under the term id; a null body throws.
        presenter.pendingEvents[term.id] = response.body()!!
    }
}
