package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ExperienceResponse
import com.melratra.app.feature.user.domain.Transaction
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * As a view step: the start date is after the end date (error on the start date field). As the
 * result of an update: the saved experience goes back to the host as an UPDATE.
 */
class ExperienceUpdatedAction(
    private val presenter: ExperiencePresenter,
) : Action, Consumer<retrofit2.Response<ExperienceResponse>> {
    override fun run() {
        presenter.getView().binding.province.showError(R.string.warning_message_start_date_bigger_than_end_date)
    }

    override fun accept(response: retrofit2.Response<ExperienceResponse>) {
        presenter.sendExperience(Transaction.UPDATE, response)
    }
}
