/*
 * RxJava Action that performs one JobFilterFragment update chosen by type: 0 shows the
 * max-cities-selected message, 1 shows the filter view, and any other value refreshes the host.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.JobFilterFragment

class JobFilterActionRunnable2(private val owner: JobFilterPresenter, private val type: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
            // Branches 0 and 1 do nothing when the presenter has no view attached.
            val fragment = owner.getView() as JobFilterFragment?
            if (fragment != null) {
                fragment.showMessage(fragment.getString(R.string.job_filter_location_max_cities_selected))
            }
            return
            }
            1 -> {
            val fragment2 = owner.getView() as JobFilterFragment?
            if (fragment2 != null) {
                fragment2.showFilterView()
            }
            return
            }
            else -> {
            val fragment3 = owner.getView() as JobFilterFragment
            fragment3.refreshHost()
            return
            }
        }
    }
}
