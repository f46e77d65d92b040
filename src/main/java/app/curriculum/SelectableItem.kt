/*
 * List entry contract: display label, wrapped item and a selection flag.
 */
package app.curriculum

import java.io.Serializable

interface SelectableItem<T> : Serializable {

	fun getDisplayName(): String
	fun getItem(): T
	fun isSelected(): Boolean
	fun setSelected(selected: Boolean)
}
