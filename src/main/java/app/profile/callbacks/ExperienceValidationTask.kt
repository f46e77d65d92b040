/*
 * Shows experience errors. As an Action, kind 0 flags the start date on the province field, and
 * any other kind reports a failed experience analysis; as a consumer, it queues
 * ChatGptErrorAction.
 */
package app.profile.callbacks

import app.profile.callbacks.ChatGptErrorAction
import br.com.melratra.app.vagas.empregos.R

class ExperienceValidationTask(
    private val presenter: ExperiencePresenter,
    private val kind: Int
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<Throwable> {

    /**
     * The throwable is ignored; the same ChatGptErrorAction is queued for any error.
     */
    override fun accept(e: Throwable) {
        presenter.runGuarded(ChatGptErrorAction(presenter, 2))
    }

    override fun run() {
        when (kind) {
            0 -> presenter.view.binding.province.showErrorResource(
                R.string.warning_message_start_date_bigger_than_end_date
            )
            else -> {
                val view = presenter.view
                // When hostActivity is null, this call is skipped and the loading indicator is not
                // hidden.
                view.hostActivity?.hideChatGptLoading()
                val binding = view.binding
                binding.cardAction.titleText.apply {
                    text = view.getString(R.string.error_experience_analysis)
                    // The warning icon goes at the start of the title, and the zeros leave the
                    // top, right and bottom without a drawable.
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_black, 0, 0, 0)
                }
            }
        }
    }
}
