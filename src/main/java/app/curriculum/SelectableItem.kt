package app.curriculum

import java.io.Serializable

/**
 * Implementations must be Serializable; selection is mutable state held by each item.
 */
interface SelectableItem<T> : Serializable {

	val displayName: String
	val item: T
	var isSelected: Boolean
}
