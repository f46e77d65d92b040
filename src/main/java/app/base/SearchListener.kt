package app.base

/** Gets the text of a search input when its search is confirmed. */
fun interface SearchListener {
    fun onSearchTextChanged(text: String)
}
