/*
 * Models each stage of loading the home screen; only Success carries HomeData, and every other
 * state reports null data.
 */
package app.home.menu

sealed class HomeState(open val data: HomeData? = null) {
    object Idle : HomeState(data = null)
    object Loading : HomeState(data = null)
    object Inactive : HomeState(data = null)
    data class Success(override val data: HomeData?) : HomeState(data = data)
    data class Error(val throwable: Throwable) : HomeState(data = null)
    data class EmptyResume(val isFirstTime: Boolean = false) : HomeState(data = null)
}
