/*
 * Fills a Koin module with three bean definitions of kind Single, each pairing a service interface
 * key with a factory from this package. AppModules passes this function to
 * com.skydoves.balloon.a_2.G. Each block reads module.a and module.a(false) again instead of
 * sharing them.
 */
package app.di

import service.ServiceInterfaceA
import service.ServiceInterfaceC
import service.ServiceInterfaceE

object ServiceModuleDefinitions : Function1<org.koin.core.module.Module, Unit> {

    // Registers each service implementation as a singleton in the module's root scope.
    override fun invoke(module: org.koin.core.module.Module) {
        val firstScope = module.a
        val firstOptions = module.a(false)
        // The letters of key and factory differ here: ServiceInterfaceE is served by
        // ServiceSingletonDefinitionA, which returns ServiceImplF.
        dm.c_2.a(
            firstScope,
            org.koin.core.definition.BeanDefinition(firstScope, ServiceInterfaceE::class, ServiceSingletonDefinitionA, org.koin.core.definition.Kind.Single, firstOptions)
        )

        val secondScope = module.a
        val secondOptions = module.a(false)
        // ServiceInterfaceA is paired with ServiceSingletonDefinitionB, which returns
        // ServiceImplB.
        dm.c_2.a(
            secondScope,
            org.koin.core.definition.BeanDefinition(secondScope, ServiceInterfaceA::class, ServiceSingletonDefinitionB, org.koin.core.definition.Kind.Single, secondOptions)
        )

        val thirdScope = module.a
        val thirdOptions = module.a(false)
        // ServiceInterfaceC is paired with ServiceSingletonDefinitionC, which returns
        // ServiceImplD.
        dm.c_2.a(
            thirdScope,
            org.koin.core.definition.BeanDefinition(thirdScope, ServiceInterfaceC::class, ServiceSingletonDefinitionC, org.koin.core.definition.Kind.Single, thirdOptions)
        )
    }
}
