/*
 * Pairs a Config and a role list into one InterestEditionStartupData, so the two separately loaded
 * values travel together as one value.
 */
package app.profile.callbacks

import com.melratra.app.feature.config.domain.Config
import com.melratra.app.feature.job.domain.Role

object ConfigRolesFunction : kotlin.jvm.functions.Function2<Config, List<Role>, InterestEditionPresenter.InterestEditionStartupData> {
    override fun invoke(
        config: Config,
        roles: List<Role>
    ): InterestEditionPresenter.InterestEditionStartupData {
        return InterestEditionPresenter.InterestEditionStartupData(config, roles)
    }
}
