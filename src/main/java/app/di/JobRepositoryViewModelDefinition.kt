package app.di

import com.melratra.app.feature.job.repository.AutoApplyService
import app.job.presenter.AutoApplyViewModel

/**
 * Builds AutoApplyViewModel from the AutoApplyService type, which is the type
 * JobRepositorySingletonDefinition returns.
 */
internal object JobRepositoryViewModelDefinition : Function2<dm.b_2, am.a_2, AutoApplyViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): AutoApplyViewModel {
        return AutoApplyViewModel(
            autoApplyService = scope.a(null, AutoApplyService::class, null)
        )
    }

}
