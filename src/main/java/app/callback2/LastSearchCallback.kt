package app.callback2

/** Told when the last-search card has shown its searches. */
interface LastSearchCallback {
    fun notifyLoaded()
}
