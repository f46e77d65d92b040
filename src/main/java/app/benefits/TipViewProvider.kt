/*
 * Supplies a value on demand from a view group, chosen by kind. Kind 0 resolves the blue_800 color
 * using TipSectionView's context. Any other kind finds the options container inside a
 * MelratraSingleChoiceSelector.
 */
package app.benefits

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.TipSectionView
import com.melratra.app.ui.MelratraSingleChoiceSelector

class TipViewProvider(
    val group: ViewGroup,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ContextCompat.getColor((group as TipSectionView).myContext, R.color.blue_800)
        else -> (group as MelratraSingleChoiceSelector).findViewById<LinearLayout>(R.id.melratra_single_choice_selector_options_container)
    }
}
