package app.callback2

/** The home screen, told to reload its last-search card; a card that has shown its searches asks for it. */
interface LastSearchRefresher : LastSearchCallback {
    fun refreshLastSearch()

    override fun notifyLoaded() {
        refreshLastSearch()
    }
}
