/*
 * Pairs tag data, which supplies a value, a label and an optional listener, with a subclass that
 * supplies the colors.
 */
package tags

import androidx.annotation.ColorRes

abstract class TagItem(val data: TagData<out Any>) {

    /**
     * Fixed at construction; bindTag uses it to decide whether the close icon is shown and
     * clickable.
     */
    val hasListener: Boolean = data.listener != null

    @ColorRes
    abstract fun backgroundColor(): Int

    @ColorRes
    abstract fun textColor(): Int

    abstract class TagData<D : Any>(val value: D, val listener: TagSelectionListener<D>?) {

        /**
         * Computed on first read and cached, so toLabel runs at most once per data object.
         */
        val text: String? by lazy { toLabel(value) }

        abstract fun toLabel(value: D): String?

    }
}
