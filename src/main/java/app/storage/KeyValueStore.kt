package app.storage

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's key-value storage: values are written before their key (`put(value, key)`). Serializable
 * values are also kept in one file each under [dir], so they outlive the process; others live in
 * memory only.
 */
class KeyValueStore(private val dir: File? = null) {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key] ?: read(key)?.also { values[key] = it }

    /** The stored value as the caller's type: `store.get<Flow>("key")` or `val list: List<Long> = store["key"]`. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getAs")
    operator fun <T> get(key: String): T? = (values[key] ?: read(key)?.also { values[key] = it }) as T?

    fun put(value: Any?, key: String) {
        if (value == null) return remove(key)
        values[key] = value
        val file = file(key) ?: return
        if (value is Serializable) {
            try {
                ObjectOutputStream(file.outputStream()).use { it.writeObject(value) }
            } catch (e: Exception) {
                file.delete()
            }
        } else file.delete()
    }

    fun save(value: Any?, key: String) = put(value, key)

    fun saveDate(date: Date, key: String) = put(date, key)

    fun contains(key: String): Boolean = get(key) != null

    fun remove(key: String) {
        values.remove(key)
        file(key)?.delete()
    }

    fun clear() {
        values.clear()
        dir?.listFiles()?.forEach { it.delete() }
    }

    private fun file(key: String): File? = dir?.let { it.mkdirs(); File(it, key) }

    fun read(key: String): Any? {
        val file = file(key)?.takeIf { it.exists() } ?: return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }
}
