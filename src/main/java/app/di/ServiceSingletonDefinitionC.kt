/*
 * Holds an anonymous factory that returns a new ServiceImplD. ServiceModuleDefinitions registers
 * it under the ServiceInterfaceC key.
 */
package app.di

import service.ServiceImplD

val ServiceSingletonDefinitionC = object : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceImplD> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ServiceImplD {
        return ServiceImplD()
    }
}
