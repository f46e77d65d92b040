/*
 * View holder for a free-text question backed by a MelratraCustomInput. Each text change copies
 * the input's text into the bound question. bind writes the question's stored answer back into the
 * input, so a recycled holder shows the answer of whichever question it now holds. The error
 * message appears only when the adapter requests error display and the question still reports an
 * error.
 */
package app.jobad.questions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobAdQuestion
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class DissertativeQuestionViewHolder(
    itemView: View
) : QuestionViewHolder(itemView) {

    private val answerInput: MelratraCustomInput = itemView.findViewById(
        R.id.question_text_answer
    )

    init {
        // Because of the safe call, no watcher is attached when the input has no edit text, and
        // typed answers then never reach the question.
        answerInput.inputContentEditText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                question.textAnswer = answerInput.text
            }
        })
    }

    // Called from the base constructor, before this class's properties are set
    override fun getHeaderView(): TextView =
        (itemView.findViewById<View>(R.id.question_text_answer) as MelratraCustomInput).getLabel()

    override fun updateErrorState(isValid: Boolean) {
        // The base bind passes isValid as !hasError, so on that path both checks agree. A direct
        // caller must make both conditions hold to show the message.
        if (!isValid && question.hasError())
            answerInput.showErrorResource(R.string.required_field)
    }

    override fun bind(question: JobAdQuestion, updateRangePreference: Boolean) {
        // super.bind runs first so that question is assigned before it is read below.
        super.bind(question, updateRangePreference)
        answerInput.setText(question.textAnswer)
    }
}
