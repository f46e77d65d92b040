package app.di

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's one registry of shared services, keyed by type. MelratraApplication fills it at start;
 * screens, presenters and repositories look their services up here. A type that was never
 * registered reads as null.
 */
object ServiceLocator {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T> register(type: Class<T>, instance: T) {
        services[type] = instance as Any
    }

    @JvmStatic
    fun <T> put(type: Class<T>, instance: T) = register(type, instance)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    operator fun <T> get(type: Class<T>): T = services[type] as T

    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> getInstance(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> resolve(type: Class<T>): T = get(type)
}

/** Looks a service up by its type argument: `ServiceLocator<KeyValueStore>()`. */
inline fun <reified T> ServiceLocator(): T = ServiceLocator.get(T::class.java)
