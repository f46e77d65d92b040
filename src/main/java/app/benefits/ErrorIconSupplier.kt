package app.benefits

import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.TipSectionView
import com.melratra.app.ui.MelratraSingleChoiceSelector

/**
 * Kind 0 needs a TipSectionView and returns red500 as a color int. Any other kind needs a
 * MelratraSingleChoiceSelector and returns its error icon, or null if absent.
 */
internal class ErrorIconSupplier(private val group: ViewGroup, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ContextCompat.getColor((group as TipSectionView).myContext, R.color.red500)
            else -> {
                (group as MelratraSingleChoiceSelector).findViewById<ImageView>(R.id.melratra_single_choice_error_icon)
            }
        }
    }

}
