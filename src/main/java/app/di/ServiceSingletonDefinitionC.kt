package app.di

import service.ServiceImplD

val ServiceSingletonDefinitionC = object : Function2<dm.b_2, am.a_2, ServiceImplD> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ServiceImplD {
        // Returns a new ServiceImplD on every call. ServiceModuleDefinitions binds it to
        // ServiceInterfaceC.
        return ServiceImplD()
    }
}
