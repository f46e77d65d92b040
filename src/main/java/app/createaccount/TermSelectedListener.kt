/*
 * Bridges the term list of a ProfessionalProfileFragment to its ConsentPresenter, which must be
 * the presenter's actual type or the cast throws on the first click.
 */
package app.createaccount

import app.callbacks2.ConsumerDispatcher
import app.di.ServiceLocator
import app.register.ConsentLoadErrorObserver
import app.register.ConsentPresenter
import app.register.TermResponseHandler
import app.safebox.push.CertCallbackAdapter
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.user.domain.Term
import com.melratra.app.feature.user.repository.ConsentRepository
import consent.ErrorConsumer
import consent.TermResponseConsumer
import consent.terms.ui.TermListener

class TermSelectedListener(

    val fragment: ProfessionalProfileFragment

) : TermListener {

    // Loads the selected term and hands the result or the error to the presenter.
    override fun onTermClick(term: Term) {
        val presenter = fragment.presenter as ConsentPresenter
        val termId = term.id
        // Dispatched before the request starts, so the presenter is notified ahead of any result
        // or error.
        presenter.dispatch(DispatchCallback(19, presenter))
        val onTermLoaded = TermResponseHandler(presenter)
        val onTermError = ConsentLoadErrorObserver(presenter)
        // The repository is looked up on each click and the subscription is not kept, so nothing
        // here cancels a request still running.
        val request = ServiceLocator.get(ConsentRepository::class.java).fetchLatestTerm(termId)
        request.subscribe(
            ConsumerDispatcher(3, TermResponseConsumer(onTermLoaded)),
            CertCallbackAdapter(7, ErrorConsumer(onTermError))
        )
    }

}
