package app.config

import io.reactivex.internal.operators.observable.ObservableDoOnEach as d_2
import io.reactivex.internal.operators.observable.ObservableMap as m_2
import callbacks.FunctionConsumer
import com.melratra.app.feature.config.domain.FeatureFlags
import app.di.ServiceLocator
import io.reactivex.Observable as g_2
import app.config2.ConfigService as ConfigApi
import app.config2.ConfigMapper
import app.config2.ConfigRepository

class FeatureFlagRepository {
    @JvmField
    var cachedFlags: FeatureFlags? = null

    /** Serves the flags held in memory when present; otherwise loads them and keeps the result. */
    fun loadFeatureFlags(): g_2<FeatureFlags> {
        // The field is read once, so the null check and the served value refer to the same object.
        val flags = cachedFlags
        val result: g_2<FeatureFlags>
        if (flags != null) {
            result = g_2.just(flags)
        } else {
            val repository = ServiceLocator.get(ConfigRepository::class.java)
            val request = (repository.getEndpoint() as ConfigApi).getFeatureFlags()
                .cachedOnError("FEATURE_FLAGS_CACHE")
                .schedule()
            val mapped = m_2(request, ConfigMapper(repository, 2)) as g_2<FeatureFlags>
            // A successful load is cached here and published to ServiceLocator, so later calls
            // skip the request.
            result = d_2(mapped, FunctionConsumer(2) { value ->
                val loaded = value as FeatureFlags
                cachedFlags = loaded
                ServiceLocator.put(FeatureFlags::class.java, loaded)
            }, io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
        }
        return result
    }

    /** The splash's name for loadFeatureFlags. */
    fun fetchFlags(): g_2<FeatureFlags> = loadFeatureFlags()
}
