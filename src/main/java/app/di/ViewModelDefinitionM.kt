/*
 * Returns a new AnalyticsViewModel on each invoke. It takes no dependencies, so scope and
 * parameters are unused.
 */
package app.di

import app.unsubscribe.AnalyticsViewModel

internal object ViewModelDefinitionM : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AnalyticsViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): AnalyticsViewModel {
        return AnalyticsViewModel()
    }

}
