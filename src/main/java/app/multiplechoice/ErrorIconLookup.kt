/*
 * A function object that looks up the selector's error icon view by id each time it is invoked,
 * without caching it.
 */
package app.multiplechoice

import android.widget.ImageView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector

internal class ErrorIconLookup(private val selector: MelratraMultipleChoiceSelector) : () -> ImageView{
    override fun invoke(): ImageView = selector.findViewById(R.id.melratra_multiple_choice_error_icon)
}
