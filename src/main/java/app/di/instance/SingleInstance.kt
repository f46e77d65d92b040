/*
 * Resolves a definition to one shared object. The first get creates it under this instance's lock
 * and stores it in value, and later calls return that stored object.
 */
package app.di.instance

import core.Koin
import definition.BeanDefinition
import resolution.InstanceContext

class SingleInstance<T : Any> constructor(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : BaseInstance<T>(koin, beanDefinition) {

    private var value: T? = null

    /**
     * Returns the cached value once it is set, so a direct call after the first get builds no
     * second object. The monitor is reentrant, so calling this from inside get's lock does not
     * deadlock.
     */
    override fun createInstance(context: InstanceContext): T {
        synchronized(this) {
            return value ?: super.createInstance(context)
        }
    }

    override fun get(context: InstanceContext): T {
        synchronized(this) {
            if (value == null) {
                value = createInstance(context)
            }
        }
        return value ?: error("Single instance created couldn't return value")
    }
}
