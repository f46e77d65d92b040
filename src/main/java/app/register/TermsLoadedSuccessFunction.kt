/*
 * Accepts every pending term. Each TermResponse in the presenter's pendingEvents becomes an
 * acceptTerm call. The calls are zipped into one Single, which the presenter observes with
 * AcceptTermsSuccessHandler or RegisterSuccessErrorHandler. The map argument is ignored.
 */
package app.register

import app.callbacks.ConsumerAdapter
import app.callbacks.LambdaAdapter
import app.startup.ResultCallback
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleZipIterable
import com.melratra.app.feature.user.domain.TermResponse
import com.melratra.app.feature.user.repository.ConsentRepository
import app.di.ServiceLocator
import app.callbacks.ScopedActionHandler

class TermsLoadedSuccessFunction(
    private val presenter: RegisterSuccessPresenter
) : (Map<*, *>) -> Unit {
    override fun invoke(p1: Map<*, *>) {
        val consentRepository = ServiceLocator.get(ConsentRepository::class.java)
        val arrayList = ArrayList<SingleDoOnSuccess<*>>()
        val returnList = ArrayList<String>()
        // Null values are skipped, and a value that is not a TermResponse makes the cast throw.
        presenter.pendingEvents.keys.forEach {
            val term = presenter.pendingEvents[it] as TermResponse?
            if (term != null) {
                // The map key is sent as the term id; each success runs ScopedActionHandler around
                // ConsentIdCollector, which shares returnList.
                arrayList.add(
                    SingleDoOnSuccess(
                        consentRepository.acceptTerm(term.version, it),
                        ScopedActionHandler(22, ConsentIdCollector(returnList) )
                    )
                )
            }
        }

        // Zip calls its ResultCallback only after every source has succeeded, so all doOnSuccess
        // steps have already run on returnList; with no sources the zip fails at once, reaching
        // RegisterSuccessErrorHandler.
        presenter.observeResult(
            SingleZipIterable(
                arrayList,
                ResultCallback(27, ConsentIdsSupplier(returnList))
            ), LambdaAdapter(26, AcceptTermsSuccessHandler(presenter)), ConsumerAdapter(
                23,
                RegisterSuccessErrorHandler(
                    presenter
                )
            )
        )
    }
}
