package app.viewmodel

/**
 * State of a screen's request as a view model publishes it: loading, done with data, done with
 * nothing to show, or failed (with the server's message or the throwable, when known).
 */
sealed class UiState<out T> {

    class Loading<T> : UiState<T>()

    class Success<T>(val data: T) : UiState<T>()

    class Empty<T> : UiState<T>()

    class Error(val message: String? = null, val throwable: Throwable? = null) : UiState<Nothing>() {
        constructor(throwable: Throwable) : this(throwable.message, throwable)
    }
}
