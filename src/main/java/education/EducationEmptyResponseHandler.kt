/*
 * On any response, runs DeleteEducationTask kind 2, refreshing the host and saving a DELETE with
 * no data. The response itself is unused.
 */
package education

import retrofit2.Response

class EducationEmptyResponseHandler(
    val presenter: EducationPresenter
) : Function1<Response<*>, Unit> {

    override fun invoke(emptyResponse: Response<*>) {
        presenter.execute(DeleteEducationTask(presenter, 2))
    }
}
