/*
 * Passes each response, with code 8 and this presenter, to a MultiTaskRunnable that is run through
 * presenter.execute.
 */
package education

import app.job.presenter.MultiTaskRunnable
import retrofit2.Response

class EducationResponseHandler(
    val presenter: EducationPresenter
) : Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {
        presenter.execute(MultiTaskRunnable(8, presenter, response))
    }
}
