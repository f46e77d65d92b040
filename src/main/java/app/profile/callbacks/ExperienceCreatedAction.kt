package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ExperienceResponse
import com.melratra.app.feature.user.domain.Transaction
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * As a view step: both dates are wrong, and the start date is after the end date (error on the
 * start date field). As the result of a create: the new experience goes back to the host as an ADD.
 */
class ExperienceCreatedAction(
    private val presenter: ExperiencePresenter,
) : Action, Consumer<retrofit2.Response<ExperienceResponse>> {
    override fun run() {
        presenter.getView().binding.province.showError(R.string.warning_message_start_date_bigger_than_end_date)
    }

    override fun accept(response: retrofit2.Response<ExperienceResponse>) {
        presenter.sendExperience(Transaction.ADD, response)
    }
}
