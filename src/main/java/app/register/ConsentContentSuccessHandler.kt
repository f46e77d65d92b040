/*
 * Loads the latest version of every term in the consent content and saves each one through
 * TermSaveHandler as it arrives. The combined map built by TermsMapProvider goes to
 * TermsLoadedSuccessFunction, and any failure goes to TermsLoadedErrorFunction.
 */
package app.register

import app.di.ServiceLocator
import com.melratra.app.feature.user.domain.ConsentContent
import com.melratra.app.feature.user.repository.ConsentRepository

class ConsentContentSuccessHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<ConsentContent, Unit> {
    override fun invoke(it: ConsentContent) {
        val consentRepository = ServiceLocator.get(ConsentRepository::class.java)
        val completables = it.terms.map { termResponse ->
            io.reactivex.internal.operators.single.SingleDoOnSuccess(
                consentRepository.fetchLatestTerm(termResponse.id),
                TermSaveHandler(presenter, termResponse)
            )
        }
        // Combines the requests of all terms into one result
        val zipped: io.reactivex.Single<Map<*, *>> = if (completables.isEmpty()) {
            // With no terms, the provider still runs on an empty array, because RxJava's iterable
            // zip signals NoSuchElementException for an empty source list.
            io.reactivex.Single.fromCallable { TermsMapProvider(presenter).invoke(arrayOf()) }
        } else {
            io.reactivex.internal.operators.single.SingleZipIterable(completables, TermsMapProvider(presenter))
        }

        presenter.observeResult(
            zipped,
            TermsLoadedSuccessFunction(presenter),
            TermsLoadedErrorFunction(presenter)
        )
    }
}
