package app.callback2

/**
 * The home screen's subscriptions to the home content streams: job suggestions and the hiring
 * process. A change of the suggestions subscribes to them again.
 */
interface SuggestionsObserver : SuggestionChangeListener {
    fun observeSuggestions()

    fun observeHiringProcess()

    override fun refresh() {
        observeSuggestions()
    }
}
