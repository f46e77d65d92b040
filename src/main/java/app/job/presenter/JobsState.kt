package app.job.presenter

/** The state of a list of jobs being loaded: loading, loaded (with its data), loaded empty, or failed. */
sealed class JobsState<T> {
    class Loading<T> : JobsState<T>()

    class Success<T>(val data: T) : JobsState<T>()

    class Empty<T> : JobsState<T>()

    class Error<T> : JobsState<T>()
}
