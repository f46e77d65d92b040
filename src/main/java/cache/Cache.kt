package cache

import java.util.concurrent.ConcurrentHashMap

/** Response bodies kept in memory under a key, for the request flows' cached-first and cached-on-error modes. */
class Cache {
    private val values = ConcurrentHashMap<String, Any>()

    fun contains(key: String): Boolean = values.containsKey(key)

    fun get(key: String): Any? = values[key]

    /** The value comes first and the key second; a null value removes the key. */
    fun put(value: Any?, key: String) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun clear() = values.clear()
}
