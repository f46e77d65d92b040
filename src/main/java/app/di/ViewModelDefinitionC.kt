/*
 * Returns a newly built ScheduledCancellationViewModel on each invoke. The view model takes no
 * constructor arguments, so scope and parameters go unused.
 */
package app.di

import app.cancellation.ScheduledCancellationViewModel

internal object ViewModelDefinitionC : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ScheduledCancellationViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ScheduledCancellationViewModel {
        return ScheduledCancellationViewModel()
    }
}
