/*
 * On start, builds defaultRange from -1L, null and the indifferent_salary string. defaultRange
 * stays null until onStart runs, because the label is read through the view.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.view.SalaryRangesActivity
import app.callback.BasePresenter

class SalaryRangePresenter : BasePresenter<SalaryRangesActivity>() {

    var defaultRange: SalaryRange? = null

    override fun onStart() {
        defaultRange = SalaryRange(-1L, null, view().getString(
                R.string.indifferent_salary
        ))
    }
}
