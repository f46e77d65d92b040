/*
 * Resolves a definition to a new object on every lookup: get calls createInstance directly and
 * keeps no copy.
 */
package app.di.instance

import core.Koin
import definition.BeanDefinition
import resolution.InstanceContext

class FactoryInstance<T : Any> constructor(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
): BaseInstance<T>(koin, beanDefinition) {

    override fun get(context: InstanceContext): T {
        return createInstance(context)
    }
}
