package app.state

/** What a screen shows of one request: loading, the loaded data, or a failure. */
sealed class ViewState<T> {
    class Loading<T> : ViewState<T>()

    class Success<T>(val data: T?) : ViewState<T>()

    class Error<T>(val throwable: Throwable? = null) : ViewState<T>()
}
