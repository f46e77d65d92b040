/*
 * Passes each response, with code 14 and this presenter, to a TaskDispatcher that is run through
 * presenter.execute.
 */
package education

import app.callbacks.TaskDispatcher
import retrofit2.Response

class EducationFetchResponseHandler(
    val presenter: EducationPresenter
) : Function1<Response<*>, Unit> {

    override fun invoke(response: Response<*>) {
        presenter.execute(TaskDispatcher(14, presenter, response))
    }
}
