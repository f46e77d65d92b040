/*
 * Runs one of three updates on the experience section screen, chosen by the id given at
 * construction, casting the presenter's view to ExperienceSectionFragment each time.
 */
package app.profile.callbacks

import io.reactivex.functions.Action
import app.curriculum.ExperienceSectionFragment
import app.profile.callbacks.ExperiencePresenter
import br.com.melratra.app.vagas.empregos.R

class ChatGptErrorAction(
    private val presenter: ExperiencePresenter,
    private val id: Int
) : Action {
    override fun run() {
        // Id 0 shows the start-after-end date warning, 1 resets the dates, and any other id saves
        // a draft and closes.
        when (id) {
            0 -> {
                (presenter.view as ExperienceSectionFragment).binding.province
                    .showError(R.string.warning_message_start_date_bigger_than_end_date)
            }
            1 -> {
                (presenter.view as ExperienceSectionFragment).resetDates()
            }
            else -> {
                (presenter.view as ExperienceSectionFragment).saveDraft()
                (presenter.view as ExperienceSectionFragment).closeScreen()
            }
        }
    }
}
