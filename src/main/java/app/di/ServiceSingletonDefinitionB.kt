/*
 * Holds an anonymous factory that returns a new ServiceImplB. ServiceModuleDefinitions registers
 * it under the ServiceInterfaceA key.
 */
package app.di

import service.ServiceImplB

val ServiceSingletonDefinitionB = object : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServiceImplB> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ServiceImplB {
        return ServiceImplB()
    }
}
