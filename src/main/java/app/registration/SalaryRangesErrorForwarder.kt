/*
 * Adapts a salary-range RegisterCallback into a Throwable handler that sends each error unchanged
 * to onError.
 */
package app.registration

import com.melratra.app.feature.config.domain.SalaryRange

class SalaryRangesErrorForwarder(private val callback: RegisterCallback<List<SalaryRange>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.onError(it)
    }
}
