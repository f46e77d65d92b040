/*
 * Posts ResultActions with code 7 on the JobApplyFragmentPresenter for every Retrofit response,
 * whatever its status or body.
 */
package app.job.presenter

import com.melratra.app.api.observable.ResultActions
import retrofit2.Response

class ReloadResultHandler(val presenter: JobApplyFragmentPresenter) : ((Response<*>) -> Unit) {
    override fun invoke(result: Response<*>) {
        this.presenter.post(ResultActions(7, this.presenter))
    }

}
