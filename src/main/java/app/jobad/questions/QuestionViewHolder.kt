/*
 * Base view holder for job-ad questions. The header view is fetched from the subclass while this
 * constructor runs. bind then stores the question, renders its text with an appended asterisk, and
 * calls the subclass's updateErrorState only when the caller asks for it.
 */
package app.jobad.questions

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobAdQuestion
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import androidx.core.content.res.ResourcesCompat

abstract class QuestionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    internal lateinit var question: JobAdQuestion

    /**
     * This initializer runs before any subclass field is set, so overrides of getHeaderView must
     * find the view through itemView.
     */
    private val header: TextView = getHeaderView()

    abstract fun updateErrorState(isValid: Boolean)

    abstract fun getHeaderView(): TextView

    open fun bind(question: JobAdQuestion, updateRangePreference: Boolean) {
        this.question = question

        // For a question "Age", the text passed is "Age*", and applyColorSpan receives "*" and the
        // mandatory_question_sign color.
        header.text = SalaryRangeUtils.applyColorSpan(
            SpannableString(question.question + "*"),
            "*",
            ResourcesCompat.getColor(itemView.context.resources, R.color.mandatory_question_sign, null)
        )

        val isValid = !question.hasError()
        // When this flag is false, any error display left from an earlier bind of this recycled
        // holder is not updated.
        if (updateRangePreference)
            this.updateErrorState(isValid)
    }
}
