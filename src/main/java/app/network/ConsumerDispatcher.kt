package app.network

import app.di.ServiceLocator
import com.melratra.app.feature.user.livesearch.SearchException
import io.reactivex.functions.Consumer
import reporting.ErrorReporter

/** A request's error consumer chosen by kind: 22, a failed live search, is reported as a SearchException. */
class ConsumerDispatcher(val kind: Int, val target: Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            22 -> if (value is Throwable) ServiceLocator.get(ErrorReporter::class.java).report(SearchException(value))
            else -> throw IllegalStateException("ConsumerDispatcher kind $kind")
        }
    }
}
