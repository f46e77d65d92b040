/*
 * Appends the consentId of an accepted-term response to the shared list. An empty body throws
 * NullPointerException, and any other body type throws ClassCastException.
 */
package app.register

import com.melratra.app.feature.user.domain.AcceptedTermResponse
import retrofit2.Response

internal class ConsentIdCollector(
    private val consentIds: MutableList<String>
) : Function1<Response<Any?>, Unit> {
    override fun invoke(it: Response<Any?>) {
        val consent = it.body()!! as AcceptedTermResponse
        consentIds.add(consent.consentId)
    }
}
