package app.custominput

/** Told, after the registered inputs change, whether they are all filled (onEmpty) or not. */
interface EmptyStateListener {
    fun onEmpty()

    fun onNotEmpty()
}
