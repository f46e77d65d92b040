package app.di

import service.ServiceImplB

val ServiceSingletonDefinitionB = object : Function2<dm.b_2, am.a_2, ServiceImplB> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ServiceImplB {
        // Returns a new ServiceImplB on every call. ServiceModuleDefinitions binds it to
        // ServiceInterfaceA, not to its own class.
        return ServiceImplB()
    }
}
