package app.di

import com.melratra.app.feature.job.repository.AutoApplyService

internal object JobRepositorySingletonDefinition : Function2<dm.b_2, am.a_2, AutoApplyService> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): AutoApplyService {
        // Returns a new AutoApplyService on every call. AutoApplyViewModel requests it by this
        // class.
        return AutoApplyService()
    }
}
