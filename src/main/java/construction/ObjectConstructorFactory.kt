/*
 * Picks how to create instances of a requested type, trying these in order: a registered creator
 * for the exact type, then one for the raw class, then the class's zero-argument constructor made
 * accessible through reflection, then a default collection or map implementation, and finally an
 * allocator that skips constructors. The first match wins, so a registered creator overrides even
 * a public constructor. The creators map is read here but never changed.
 */
package construction

import accessors.ReflectionAccessor
import collections.CollectionConstructor
import concurrentmaps.ConcurrentHashMapConstructor
import creators.InstanceCreator
import sets.SortedSetConstructor
import typetokens.TypeToken
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

/**
 * Returns an [ObjectConstructor] for a given type.
 */
class ObjectConstructorFactory(val instanceCreators: Map<Type, InstanceCreator<*>>) {

    val accessor = ReflectionAccessor

    @Suppress("UNCHECKED_CAST")
    fun <T> get(typeToken: TypeToken<T>): ObjectConstructor<T> {
        val type: Type = typeToken.type
        val rawType: Class<in T> = typeToken.rawType

        // Matching on the full type first lets a creator registered for a parameterized type take
        // precedence over one registered for its raw class.
        val typeCreator = this.instanceCreators[type] as InstanceCreator<T>?
        if (typeCreator != null) {
            return ObjectConstructor { typeCreator.createInstance() }
        }

        val rawTypeCreator = this.instanceCreators[rawType] as InstanceCreator<T>?
        if (rawTypeCreator != null) {
            return ObjectConstructor { rawTypeCreator.createInstance() }
        }

        val defaultConstructor = this.getNoArgConstructor(rawType)
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        val defaultImplementation = this.getDefaultImplementation<T>(rawType, type)
        if (defaultImplementation != null) {
            return defaultImplementation
        }
        // Reached only when no creator, no zero-argument constructor and no default collection or
        // map implementation applies.
        return UnsafeAllocatorConstructor(rawType, type)
    }

    /**
     * Only NoSuchMethodException is turned into null; any other exception escapes from get.
     */
    private fun <T> getNoArgConstructor(rawType: Class<in T>): ObjectConstructor<T>? = try {
        val constructor: Constructor<in T> = rawType.getDeclaredConstructor()
        if (!constructor.isAccessible) {
            this.accessor.makeAccessible(constructor)
        }
        DefaultConstructor(constructor)
    } catch (e: NoSuchMethodException) {
        null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getDefaultImplementation(rawType: Class<in T>, type: Type): ObjectConstructor<T>? = if (Collection::class.java.isAssignableFrom(rawType)) {
        when {
            SortedSet::class.java.isAssignableFrom(rawType) -> SortedSetConstructor()
            EnumSet::class.java.isAssignableFrom(rawType) -> EnumSetConstructor(type)
            Set::class.java.isAssignableFrom(rawType) -> SetConstructor()
            Queue::class.java.isAssignableFrom(rawType) -> QueueConstructor()
            else -> CollectionConstructor()
        }
    } else if (MutableMap::class.java.isAssignableFrom(rawType)) {
        when {
            ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> NavigableMapConstructor()
            ConcurrentMap::class.java.isAssignableFrom(rawType) -> ConcurrentHashMapConstructor()
            SortedMap::class.java.isAssignableFrom(rawType) -> kotlin.jvm.internal.c0()
            // Maps whose key type is not a String
            type is ParameterizedType && !String::class.java.isAssignableFrom(TypeUtils.rawTypeOf(TypeUtils.normalize(type.actualTypeArguments[0]!!))) -> androidx.collection.c_2()
            else -> kotlin.jvm.internal.k_2()
        }
    } else null

    override fun toString() = instanceCreators.toString()
}
