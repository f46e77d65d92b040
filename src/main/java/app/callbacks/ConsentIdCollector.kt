/*
 * Adds the consentId from each response body that is an AcceptedTermResponse to a shared list,
 * skipping null bodies.
 */
package app.callbacks

import com.melratra.app.feature.user.domain.AcceptedTermResponse

class ConsentIdCollector(val consentIds: ArrayList<String>) : (retrofit2.Response<*>) -> Unit {

    override fun invoke(response: retrofit2.Response<*>) {
        (response.body() as AcceptedTermResponse?)?.let {
            consentIds.add(it.consentId)
        }
    }
}
