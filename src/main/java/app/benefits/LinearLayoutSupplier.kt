package app.benefits

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.TipSectionView
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector

/**
 * Kind 0 needs a TipSectionView and returns grey500 as a resolved color int. Any other kind needs
 * a MelratraMultipleChoiceSelector and returns its options container. A mismatched view throws
 * ClassCastException.
 */
class LinearLayoutSupplier(private val layout: LinearLayout, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ContextCompat.getColor(
                (layout as TipSectionView).myContext,
                R.color.grey500
            )
            else -> {
                (layout as MelratraMultipleChoiceSelector).findViewById<LinearLayout>(R.id.melratra_multiple_choice_selector_options_container)
            }
        }
    }

}
