/*
 * Fetches the candidate's total message count and reports it as a Long, turning every successful
 * emission into a number and passing stream errors to the error callback. The repository, taken
 * from ServiceLocator at construction, supplies the API endpoint and the setup applied to the
 * request before subscribing.
 */
package app.callbacks2

import android.annotation.SuppressLint
import com.melratra.app.feature.messages.domain.TotalMessages
import app.messages.MessagesApi
import app.messages.MessagesRepository
import app.di.ServiceLocator
import retrofit2.Response

class MessageCounter {
    /**
     * Resolved when the object is built, so MessagesRepository must already be registered;
     * ChatsLoader also reads it through its owner.
     */
    val repository: MessagesRepository = ServiceLocator.get(MessagesRepository::class.java)

    /** The name some callers use for fetchTotalMessages. */
    fun execute(callback: (Long) -> Unit, errorCallback: (Throwable) -> Unit) = fetchTotalMessages(callback, errorCallback)

    /**
     * The Disposable returned by subscribe is not kept, so the lint check for it is silenced.
     */
    @SuppressLint("CheckResult")
    fun fetchTotalMessages(
        callback: (Long) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        val api = repository.endpoint as MessagesApi
        val observable = api.getCandidateNotifications()
            .setRepository(repository)
            .schedule()

        observable.subscribe(
            { res: Response<TotalMessages> ->
                if (res.code() == 204) {
                    callback(0)
                } else {
                    // A body total of 7 reports 7L. A missing body or total reports 0, and because
                    // Retrofit gives non-2xx responses a null body, those also report 0 rather
                    // than reaching errorCallback.
                    res.body()?.total?.toLong()?.let {
                        callback(it)
                    } ?: run {
                        callback(0)
                    }
                }
            },
            TotalErrorCallback(errorCallback)
        )
    }

    private class TotalErrorCallback(
        private val callback: (Throwable) -> Unit
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            callback(throwable)
        }
    }
}
