/*
 * Once a Response arrives, runs TransactionAction 2: refresh the host and send DELETE section
 * data.
 */
package app.user.presenter

import retrofit2.Response

class TransactionResponseHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val response = data as Response<*>
        presenter.runGuarded(TransactionAction(presenter, 2))

    }

}
