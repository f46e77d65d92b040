/*
 * Runs one of two save steps chosen by kind, which is set by the constructor used. For a
 * ReturningUserPresenter it checks consent and, if consent is given, sends the activation request
 * with the presenter's consents. It then subscribes ActiveSuccessHandler and
 * ErrorRetryFallbackHandler to the mapped result. For an EducationPresenter it writes an end-date
 * string into the fragment's education record.
 */
package app.returninguser.terms

import io.reactivex.internal.operators.observable.ObservableMap
import app.base.MultiSwitchAdapter
import app.callback.BasePresenter
import app.help.popup.Duration
import app.image.request.DateUtils
import app.image.request.TextUtils2
import education.EducationPresenter
import app.callbacks.ConsumerAdapter
import app.callbacks.LambdaAdapter
import app.callbacks.ScopedHandler
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.domain.CandidatePayload
import com.melratra.app.feature.returninguser.view.domain.ConsentsPayload
import education.view.EducationFragment
import returninguser.api.ActiveReturningUserMapper
import returninguser.api.ReturningUserApi
import returninguser.api.ReturningUserService
import io.reactivex.functions.Action

class TermsSaveTask private constructor(
    private val kind: Int,
    private val target: BasePresenter<*>,
    private val email: String,
    private val consented: Boolean,
) : Action {

    /**
     * The two constructors take consented and email in opposite orders; kind 0 is for
     * ReturningUserPresenter and kind 1 for EducationPresenter.
     */
    constructor(presenter: ReturningUserPresenter, consented: Boolean, email: String) : this(0, presenter, email, consented)
    constructor(presenter: EducationPresenter, email: String, consented: Boolean) : this(1, presenter, email, consented)

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as ReturningUserPresenter
                presenter.view.showLoading()
                // Without consent, loading is hidden again and an indefinite snackbar shows the
                // not-consented terms text; no request is sent.
                if (!consented) {
                    presenter.view.hideLoading()
                    val activity = presenter.view
                    activity.showSnackbarWithAction(activity.getString(R.string.register_initial_info_terms_not_consented), Duration.INDEFINITE, MultiSwitchAdapter(2))
                } else {
                    val candidate = CandidatePayload(email = if (presenter.email != email) email else null)
                    for (type in presenter.consents.keys) {
                        candidate.consents.add(ConsentsPayload(presenter.consents[type]?.id, presenter.consents[type]?.version))
                    }
                    val api = presenter.consentRepository.value as ReturningUserService
                    val s = (api.endpoint as ReturningUserApi).activateReturningUser(candidate).setRepository(api).schedule()
                    presenter.subscribeMaybe(
                        ObservableMap(s, ScopedHandler(28, ActiveReturningUserMapper(api))),
                        LambdaAdapter(29, ActiveSuccessHandler(presenter)),
                        ConsumerAdapter(26, ErrorRetryFallbackHandler(presenter)),
                    )
                }
                return
            }
            else -> {
                val presenter = target as EducationPresenter
                val fragment = presenter.view as? EducationFragment
                // Without an EducationFragment view, nothing is written.
                if (fragment != null) {
                    // Consent takes precedence over the string, and a blank string takes the
                    // second branch. Any other value is parsed as MM/yyyy and reformatted as
                    // yyyy-MM-dd.
                    val date: String = when {
                        consented -> "0000-00-00"
                        TextUtils2.isBlank(email) -> ""
                        else -> DateUtils.formatDate(DateUtils.parseDate(email, "MM/yyyy"), "yyyy-MM-dd")
                    }
                    fragment.education.setDateEndSrt(date)
                }
            }
        }
    }
}
