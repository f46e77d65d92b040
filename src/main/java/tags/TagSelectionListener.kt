package tags

/**
 * Receives a tag's value. It is contravariant, so a listener for a supertype also serves subtypes.
 */
interface TagSelectionListener<in D : Any> {
    fun onTagSelected(value: D)
}
