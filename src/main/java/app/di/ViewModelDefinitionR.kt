/*
 * Returns a new HomeViewModel on each invoke. It takes no dependencies from scope, and parameters
 * is left unread.
 */
package app.di

import app.job.presenter.HomeViewModel

internal object ViewModelDefinitionR : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HomeViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): HomeViewModel {
        return HomeViewModel()
    }

}
