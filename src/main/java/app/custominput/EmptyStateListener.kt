package app.custominput

/**
 * Told after each change to a registered input: onEmpty when no registered input is left blank,
 * onNotEmpty when some still is. A lambda gets both.
 */
fun interface EmptyStateListener {
    fun onEmpty()

    fun onNotEmpty() = onEmpty()
}
