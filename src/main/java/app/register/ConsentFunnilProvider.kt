/*
 * Resolves FunnilEventsGARepositoryImpl through ServiceLocator for ConsentPresenter's lazy
 * funnilRepository, so the lookup waits until first access.
 */
package app.register

import com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl
import app.di.ServiceLocator

object ConsentFunnilProvider : () -> FunnilEventsGARepositoryImpl {

    override fun invoke(): FunnilEventsGARepositoryImpl = ServiceLocator.get(FunnilEventsGARepositoryImpl::class.java)
}
