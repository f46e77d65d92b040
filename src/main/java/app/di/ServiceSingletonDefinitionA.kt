package app.di

import service.ServiceImplF

/**
 * This is a public val holding an anonymous object, so outside this file its type is only
 * Function2<dm.b_2, am.a_2, ServiceImplF>.
 */
val ServiceSingletonDefinitionA = object : Function2<dm.b_2, am.a_2, ServiceImplF> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ServiceImplF {
        // Returns a new ServiceImplF on every call. ServiceModuleDefinitions registers it under
        // ServiceInterfaceE.
        return ServiceImplF()
    }
}
