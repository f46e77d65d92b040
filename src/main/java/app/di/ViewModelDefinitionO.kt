/*
 * Returns a new ModalExclusiveJobsViewModel on each invoke. It is built with no constructor
 * arguments, so neither the scope nor the parameters holder is read.
 */
package app.di

import app.job.presenter.ModalExclusiveJobsViewModel

internal object ViewModelDefinitionO : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ModalExclusiveJobsViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): ModalExclusiveJobsViewModel {
        return ModalExclusiveJobsViewModel()
    }

}
