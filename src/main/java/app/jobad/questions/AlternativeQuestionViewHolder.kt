/*
 * View holder for a two-option question drawn inside a MelratraRadioGroup. Clicking either radio
 * button writes that option's index and its localized label into the question stored by the base
 * class's bind, so the answer lives in the JobAdQuestion rather than in the view. Both buttons
 * share one tint list. The error text's visibility follows the question's own hasError result.
 */
package app.jobad.questions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.text.links.invisible
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.MelratraRadioGroup

class AlternativeQuestionViewHolder(
    itemView: View
) : QuestionViewHolder(itemView) {

    /**
     * Looked up in a property initializer, which runs after the base constructor has already
     * called getHeaderView.
     */
    val errorView: TextView = (itemView.findViewById<View>(
        R.id.radioAlternativeQuestion
    ) as MelratraRadioGroup).errorView

    init {
        val yesButton = itemView.findViewById<RadioButton>(R.id.alternative_question_yes)
        val noButton = itemView.findViewById<RadioButton>(R.id.alternative_question_no)

        // question is lateinit and read at click time, so a click before the first bind throws
        // UninitializedPropertyAccessException.
        yesButton.setOnClickListener {
            question.alternativeAnswerIndex = 0
            question.alternativeAnswerType =
                itemView.context.getString(R.string.alternative_question_yes)
        }

        noButton.setOnClickListener {
            question.alternativeAnswerIndex = 1
            question.alternativeAnswerType =
                itemView.context.getString(R.string.alternative_question_no)
        }

        // The states are listed disabled first, so a disabled button matches the first spec and
        // gets black, and an enabled button matches the second and gets this color.
        val colorWhite = ContextCompat.getColor(itemView.context, R.color.blue_800)
        val textColor = Color.BLACK
        val colorStatesList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(textColor, colorWhite)
        )

        yesButton.buttonTintList = colorStatesList
        yesButton.invalidate()
        noButton.buttonTintList = colorStatesList
        noButton.invalidate()
    }

    // Called from the base constructor, before this class's properties are set
    override fun getHeaderView(): TextView =
        (itemView.findViewById<View>(R.id.radioAlternativeQuestion) as MelratraRadioGroup).radioHeaderView

    /**
     * Visibility depends only on question.hasError; the isValid argument is not consulted here.
     */
    override fun updateErrorState(isValid: Boolean) {
        if (question.hasError()) errorView.visible() else errorView.invisible()
    }
}
