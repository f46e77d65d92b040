/*
 * Base view model that exposes loading and error LiveData, plus a coroutine exception handler that
 * turns failures into a generic error message and clears the loading flag. Coroutines that include
 * exceptionHandler in their context route uncaught errors to it. The handler then starts a new
 * coroutine in viewModelScope to classify the exception.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.network.errors.NetworkResult
import app.network.errors.handleThrowable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * Use this LiveData to handle loading state
     */
    val isLoading = MutableLiveData<Boolean>()

    private val errorMessageMutable = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> = errorMessageMutable

    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // An HttpException with code 401 is ignored entirely: no message is posted and
            // isLoading is not reset.
            if (exception !is HttpException || exception.code() != 401) {
                this@BaseViewModel.viewModelScope.launch {
                    try {
                        // GenericError and NetworkFailure post the same message, and any other
                        // result posts nothing. An exception thrown while classifying also posts
                        // that message.
                        val result = handleThrowable(exception)
                        when (result) {
                            is NetworkResult.GenericError -> {
                                errorMessageMutable.postValue(
                                    "Ocorreu um erro inesperado. Tente novamente."
                                )
                            }
                            NetworkResult.NetworkFailure -> {
                                errorMessageMutable.postValue(
                                    "Ocorreu um erro inesperado. Tente novamente."
                                )
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    } catch (ex: Exception) {
                        errorMessageMutable.postValue("Ocorreu um erro inesperado. Tente novamente.")
                    } finally {
                        // Runs on every handled path, so the loading flag is cleared even when no
                        // message is shown.
                        isLoading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Cancels the coroutines started in this view model's scope
     */
    override fun onCleared() {
        viewModelScope.cancel()
    }
}
