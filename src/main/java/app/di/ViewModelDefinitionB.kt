/*
 * Builds a new ServicesHolder with no constructor arguments on every invoke, reading neither scope
 * nor parameters.
 */
package app.di

import app.job.presenter.ServicesHolder

internal object ViewModelDefinitionB : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ServicesHolder> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ServicesHolder {
        return ServicesHolder()
    }
}
