package app.callback2

/** Told that the job suggestions changed (a suggestion was discarded or applied to), so they are loaded again. */
interface SuggestionChangeListener {
    fun refresh()
}
