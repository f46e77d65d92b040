/*
 * Maps an integer code to a view update: 0 shows the role-or-location error, 1 shows the filter
 * view, and any other value refreshes the host.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action

class JobFilterActionRunnable(private val presenter: JobFilterPresenter, private val action: Int) : Action {
    override fun run() {
        when (action) {
            0 -> presenter.view?.showMessageResource(R.string.job_filter_need_role_or_location_error)
            1 -> presenter.view?.showFilterView()
            else -> presenter.view?.refreshHost()
        }
    }
}
