package app.di

import app.job.presenter.ModalExclusiveJobsViewModel

internal object ViewModelDefinitionO : Function2<dm.b_2, am.a_2, ModalExclusiveJobsViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ModalExclusiveJobsViewModel {
        // Returns a new ModalExclusiveJobsViewModel on every call, built without dependencies.
        return ModalExclusiveJobsViewModel()
    }

}
