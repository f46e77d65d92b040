package app.di

import service.ServiceImplF

/**
 * This is a public val holding an anonymous object, so outside this file its type is only
 * Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceImplF>.
 */
val ServiceSingletonDefinitionA = object : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceImplF> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ServiceImplF {
        // Returns a new ServiceImplF on every call. ServiceModuleDefinitions registers it under
        // ServiceInterfaceE.
        return ServiceImplF()
    }
}
