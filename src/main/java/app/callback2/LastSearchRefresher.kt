package app.callback2

/** The home screen, told to reload its last-search card. */
interface LastSearchRefresher {
    fun refreshLastSearch()
}
