/*
 * Keeps feature flags in memory after the first successful load. The first call requests them from
 * ConfigRepository's endpoint and maps the response with ConfigMapper. It then stores each mapped
 * value in cachedFlags and in ServiceLocator, and later calls emit the stored value at once.
 * Nothing is stored until the request emits, so calls made before that each start a new request.
 */
package app.config

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import callbacks.FunctionConsumer
import com.melratra.app.feature.config.domain.FeatureFlags
import app.di.ServiceLocator
import io.reactivex.Observable
import app.config2.ConfigService
import app.config2.ConfigMapper
import app.config2.ConfigRepository

class FeatureFlagRepository {
    @JvmField
    var cachedFlags: FeatureFlags? = null

    /** Serves the flags held in memory when present; otherwise loads them and keeps the result. */
    fun loadFeatureFlags(): Observable<FeatureFlags> {
        // Read into a local so the null check and the emitted value are the same object.
        val flags = cachedFlags
        val result: Observable<FeatureFlags>
        if (flags != null) {
            result = Observable.just(flags)
        } else {
            val repository = ServiceLocator.get(ConfigRepository::class.java)
            val request = (repository.getEndpoint() as ConfigService).getFeatureFlags()
                .cachedOnError("FEATURE_FLAGS_CACHE")
                .schedule()
            val mapped = ObservableMap(request, ConfigMapper(repository, 2)) as Observable<FeatureFlags>
            // Only onNext updates the cache; errors and completion pass through to empty handlers,
            // so a failed load leaves cachedFlags null and the next call requests again.
            result = ObservableDoOnEach(mapped, FunctionConsumer(2) { value ->
                val loaded = value as FeatureFlags
                cachedFlags = loaded
                ServiceLocator.put(FeatureFlags::class.java, loaded)
            }, io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
        }
        return result
    }

    /** The splash's name for loadFeatureFlags. */
    fun fetchFlags(): Observable<FeatureFlags> = loadFeatureFlags()
}
