package app.consent

import com.melratra.app.feature.user.domain.ConsentContent

class TermsConsentHandler(private val presenter: ConsentPresenter) : (ConsentContent) -> Unit {

    override fun invoke(response: ConsentContent) {
        // Only the first term is read; an empty terms list throws before any request.
        val id = response.terms[0].id

        presenter.observeResult(
            presenter.userRepository.fetchLatestTerm(id),
            TermResponseHandler(presenter),
            ConsentFailureHandler(presenter)
        )
    }
}
