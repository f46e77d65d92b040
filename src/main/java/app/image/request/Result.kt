/*
 * Models a load's state: idle, loading, success carrying data, or error carrying a throwable.
 */
package app.image.request

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
    object Idle : Result<Nothing>()
    object Loading : Result<Nothing>()
}
