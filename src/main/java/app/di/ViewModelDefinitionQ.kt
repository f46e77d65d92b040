/*
 * Returns a new HomeAnalyticsViewModel on each invoke. Its constructor takes no arguments, so
 * scope and parameters are left unread.
 */
package app.di

import app.home.menu.HomeAnalyticsViewModel

internal object ViewModelDefinitionQ : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HomeAnalyticsViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): HomeAnalyticsViewModel {
        return HomeAnalyticsViewModel()
    }

}
