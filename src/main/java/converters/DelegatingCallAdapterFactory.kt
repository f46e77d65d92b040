/*
 * Maps each request flow return type to the plain Rx type it wraps and asks the delegate for an
 * adapter of that type. The delegate's output is then wrapped back into the flow. Returning null
 * for other types, or when there is no delegate, lets Retrofit try the next registered factory.
 */
package converters

import com.google.gson.reflect.TypeToken
import com.melratra.app.api.observable.CompletableRequestFlow
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.api.observable.SingleRequestFlow
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return the app's request flows: the call is adapted by [delegate] as the matching Rx
 * type (Observable, Single or Completable of the same argument) and the result is wrapped in the flow.
 */
class DelegatingCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Must be set before Retrofit first asks for an adapter; while it is null, get returns null
     * for every type.
     */
    var delegate: CallAdapter.Factory? = null

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        val rxType: Type = when (raw) {
            // For example, ObservableRequestFlow<Response<User>> becomes
            // Observable<Response<User>>, so the delegate sees the same argument.
            ObservableRequestFlow::class.java -> TypeToken.getParameterized(Observable::class.java, argument(returnType)).type
            SingleRequestFlow::class.java -> TypeToken.getParameterized(Single::class.java, argument(returnType)).type
            CompletableRequestFlow::class.java -> Completable::class.java
            else -> return null
        }
        val inner = delegate?.get(rxType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            /**
             * The body type comes from the delegate, so bodies are converted exactly as for the
             * plain Rx return.
             */
            override fun responseType(): Type = inner.responseType()

            override fun adapt(call: Call<Any>): Any {
                val adapted = inner.adapt(call)
                return when (raw) {
                    ObservableRequestFlow::class.java -> ObservableRequestFlow(adapted as Observable<Response<*>>)
                    SingleRequestFlow::class.java -> SingleRequestFlow(adapted as Single<Response<*>>)
                    else -> CompletableRequestFlow(adapted as Completable)
                }
            }
        }
    }

    private fun argument(type: Type): Type {
        // A raw flow type with no argument fails here, when Retrofit looks up the adapter.
        if (type !is ParameterizedType) throw IllegalArgumentException("$type needs a type argument, e.g. Response<T>")
        return getParameterUpperBound(0, type)
    }
}
