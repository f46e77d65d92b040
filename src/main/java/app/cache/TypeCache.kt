/*
 * Caches Glide load paths keyed by a triple of classes, so the path for each combination is worked
 * out only once. put wraps the three classes in a MultiClassKey and stores the path while holding
 * the map's monitor. A null path is stored as the shared PLACEHOLDER, which records that the
 * triple has no path. pendingKey is a separate atomic slot for one key, and put does not touch it.
 */
package app.cache

import androidx.collection.ArrayMap
import com.bumptech.glide.util.MultiClassKey
import com.bumptech.glide.load.engine.DecodePath
import com.bumptech.glide.load.engine.LoadPath
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import com.bumptech.glide.load.resource.transcode.UnitTranscoder

class TypeCache {

    /**
     * ArrayMap is not synchronized, so put locks on this map and any other reader or writer must
     * take the same lock.
     */
    @JvmField
    val cache = ArrayMap<MultiClassKey, LoadPath<*, *, *>>()

    @JvmField
    val pendingKey = AtomicReference<MultiClassKey>()

    fun put(
        clazz: Class<*>,
        fromRepresentationClass: Class<*>,
        toRepresentationClass: Class<*>,
        serializer: LoadPath<*, *, *>?
    ) {
        val key = MultiClassKey(
            clazz, fromRepresentationClass, toRepresentationClass
        )
        synchronized(cache) {
            // Storing PLACEHOLDER instead of null lets a later lookup tell a triple known to have
            // no path, matched by identity, from one never looked up, which ArrayMap returns as
            // null.
            cache.put(key, serializer ?: PLACEHOLDER)
        }
    }

    companion object {
        // Stored for class triples that have no load path, so the lookup is not repeated.
        @JvmField
        val PLACEHOLDER: LoadPath<*, *, *> = LoadPath<Any, Any, Any>(
            Any::class.java, Any::class.java, Any::class.java,
            Collections.singletonList(
                DecodePath<Any, Any, Any>(
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    Collections.emptyList(),
                    UnitTranscoder(),
                    null
                )
            ),
            null
        )
    }
}
