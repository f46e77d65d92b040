package app.startup

/** State of a one-off request held by a view model: not started, running, done, or failed. */
sealed class ResultState<out T> {

    class Idle<T> : ResultState<T>()

    class Loading<T> : ResultState<T>()

    class Success<T>(val data: T) : ResultState<T>()

    class Error<T>(val throwable: Throwable? = null) : ResultState<T>()
}
