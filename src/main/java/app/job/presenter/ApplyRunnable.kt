/*
 * Hides loading and then submits an apply for applyId with the optional filter and token. Each
 * emitted result passes through ObservableActions(2, repository) and then reaches the presenter,
 * with ActionCallback code 1 as the success handler and ConsumerDispatcher type 0 as the error
 * handler.
 */
package app.job.presenter

import app.home.menu.ActionCallback
import app.apply.ApplyEndpoint
import com.melratra.app.api.observable.ObservableActions

class ApplyRunnable(
        val presenter: AppliesPresenter, val applyId: Long,
        val filter: String?, val token: String?
) : io.reactivex.functions.Action {

    override fun run() {
        presenter.view()?.dismissLoading()
        val applyRepository = presenter.applyRepository
        // Throws ClassCastException if the repository's endpoint is not an ApplyEndpoint.
        val endpoint = applyRepository.endpoint as ApplyEndpoint
        val observable = endpoint.submitApply(applyId, filter, token)
                .setRepository(applyRepository)
                .schedule()
        val dispatcher = ObservableActions(2, applyRepository)

        presenter.observeResult(
                io.reactivex.internal.operators.observable.ObservableMap(observable, dispatcher),
                ActionCallback(presenter, applyId, 1),
                ConsumerDispatcher(0, applyId, presenter)
        )
    }
}
