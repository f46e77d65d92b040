/*
 * Renders a job's applied questions and answers in a bottom dialog by collecting the view model's
 * answersState flow. collect suspends while the flow is collected and hands each state to
 * QuestionsFlowCollector. That collector shows the loading indicator on Loading. On Success it
 * hides the indicator and inflates one question row per answer into rootLayout. Any other state
 * only hides the indicator.
 */
package app.competitiveness2

import android.view.LayoutInflater
import app.custominput.HidePasswordConfig
import app.state.ViewState
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.AnswersAppliedJobs
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import kotlinx.coroutines.flow.FlowCollector

class QuestionsCollector(
    private val fragment: JobDetailQuestionBottomDialogFragment
) {

    suspend fun collect() {
        fragment.viewModel.answersState.collect(QuestionsFlowCollector(fragment))
    }

    class QuestionsFlowCollector(
        private val fragment: JobDetailQuestionBottomDialogFragment
    ) : FlowCollector<ViewState<List<AnswersAppliedJobs>>> {

        override suspend fun emit(
            value: ViewState<List<AnswersAppliedJobs>>
        ) {
            val binding = fragment.binding
            when (value) {
                is ViewState.Loading -> visible(binding.loadingIndicator)
                is ViewState.Success -> {
                    gone(binding.loadingIndicator)
                    val items = value.data
                    // A null or empty list leaves the layout unchanged apart from the hidden
                    // indicator.
                    if (items != null && items.isNotEmpty()) {
                        val inflater = LayoutInflater.from(fragment.requireContext())
                        for (answer in items) {
                            // attachToRoot is false so rootLayout's layout params apply, and the
                            // row is added explicitly below.
                            val view = inflater.inflate(
                                R.layout.item_question_job_detail,
                                binding.rootLayout,
                                false
                            )
                            val input = view.findViewById<MelratraCustomInput>(
                                R.id.questionTextResponse
                            )
                            if (input != null) {
                                // A null question or answer shows as blank text.
                                input.setLabel(answer.question ?: "")
                                input.setText(answer.answer ?: "")
                                input.applyBehavior(HidePasswordConfig)
                            }
                            // Rows are appended after whatever rootLayout already holds; nothing
                            // is removed first.
                            binding.rootLayout.addView(view)
                        }
                    }
                }
                else -> gone(binding.loadingIndicator)
            }
        }
    }
}
