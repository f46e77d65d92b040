/*
 * Adapter that picks a layout for each job-ad question by its type and remembers which positions
 * it has bound. "OBJECTIVE" questions get the alternative layout, while "STATEMENT" and any other
 * type get the dissertative layout. The first bind of a position shows no error state. Any later
 * bind of that position, for example after scrolling back to it, asks the holder to update its
 * error display.
 */
package app.jobad.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobAdQuestion

class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions are only ever added, so after questions is replaced, earlier positions still count
     * as already bound.
     */
    private val boundPositions: ArrayList<Int> = arrayListOf()
    var questions: List<JobAdQuestion> = arrayListOf()

    override fun getItemCount() = questions.size

    /**
     * -1 has no branch of its own in onCreateViewHolder, so unknown types are shown as text
     * questions.
     */
    override fun getItemViewType(position: Int) = when (questions[position].type) {
        "STATEMENT" -> 0
        "OBJECTIVE" -> 1
        else -> -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as QuestionViewHolder).run {
            val showError = try {
                boundPositions.contains(position)
            } catch (ex: Exception) {
                false
            }
            bind(
                question = questions[position],
                updateRangePreference = showError
            )
            // Added after bind, so the bind that just ran still treated this position as new.
            if (!boundPositions.contains(position)) boundPositions.add(position)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.view_alternative_question, parent, false)
                AlternativeQuestionViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.view_dissertative_question, parent, false)
                DissertativeQuestionViewHolder(view)
            }
        }
    }
}
