package tags

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Supplies resource ids for a tag's view id, its text, its text color and its tint color.
 */
interface TagStyle {
    @IdRes fun getId(): Int
    @StringRes fun getText(): Int
    @ColorRes fun getTextColor(): Int
    @ColorRes fun getTintColor(): Int
}
