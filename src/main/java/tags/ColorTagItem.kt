/*
 * Tag style for any tag data, with a selago background and dark blue text colors.
 */
package tags

import androidx.annotation.ColorRes
import br.com.melratra.app.vagas.empregos.R

class ColorTagItem(data: TagItem.TagData<*>) : TagItem(data) {

    @ColorRes override fun backgroundColor(): Int = R.color.selago
    @ColorRes override fun textColor(): Int = R.color.new_ui_blue_dark

}
