package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action

/**
 * Experience editor view steps, by kind: 0 the end date is in the future (error on the end date
 * field), 1 the save request starts (loading shown).
 */
class ExperienceViewAction(
    private val presenter: ExperiencePresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        val view = presenter.getView()
        when (kind) {
            0 -> view.binding.phoneInput.showError(R.string.warning_message_end_date_for_professional_experience_in_future)
            else -> view.showLoading()
        }
    }
}
