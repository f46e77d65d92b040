/*
 * Adapts a salary-range RegisterCallback into a list consumer that passes each received list,
 * empty or not, to onSuccess.
 */
package app.registration

import com.melratra.app.feature.config.domain.SalaryRange

class SalaryRangesForwarder(private val callback: RegisterCallback<List<SalaryRange>>) : (List<SalaryRange>) -> Unit {
    override fun invoke(payload: List<SalaryRange>) {
        callback.onSuccess(payload)
    }
}
