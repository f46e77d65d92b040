package app.di

import service.ServiceInterfaceA
import service.ServiceInterfaceC
import service.ServiceInterfaceE

object ServiceModuleDefinitions : Function1<zl.a_2, Unit> {

    // Registers each service implementation as a singleton in the module's root scope.
    override fun invoke(module: zl.a_2) {
        val firstScope = module.a
        val firstOptions = module.a(false)
        // The key is ServiceInterfaceE::class, so lookups must use that interface. The
        // implementation letter (F) does not match it.
        dm.c_2.a(
            firstScope,
            wl.a_2(firstScope, ServiceInterfaceE::class, ServiceSingletonDefinitionA, wl.c_2.Single, firstOptions)
        )

        // The scope and options are read again for each registration instead of reusing the first
        // ones.
        val secondScope = module.a
        val secondOptions = module.a(false)
        // Binds ServiceInterfaceA to ServiceImplB.
        dm.c_2.a(
            secondScope,
            wl.a_2(secondScope, ServiceInterfaceA::class, ServiceSingletonDefinitionB, wl.c_2.Single, secondOptions)
        )

        val thirdScope = module.a
        val thirdOptions = module.a(false)
        // Binds ServiceInterfaceC to ServiceImplD.
        dm.c_2.a(
            thirdScope,
            wl.a_2(thirdScope, ServiceInterfaceC::class, ServiceSingletonDefinitionC, wl.c_2.Single, thirdOptions)
        )
    }
}
