/*
 * Loads the returning-user onboarding GA event names from the config service as an
 * OnboardingUserReturning and keeps the first emitted value in memory. getEventsGA either replays
 * that value or builds a chain: service call, cachedOnError and schedule, mapping through
 * HighlightReleaseMapper, then a per-item hook that stores the result.
 */
package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import app.callbacks.LambdaAdapter
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.HighlightReleaseMapper
import app.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

class OnboardingPostUserReturningEventsGAImpl : EventsGARepository {

    /**
     * Written only by the onNext hook passed to ObservableDoOnEach. It stays null if the chain
     * errors, because the error consumer is empty, so the next call builds the request again.
     */
    private var eventsGA: OnboardingUserReturning? = null

    override fun getEventsGA(): Observable<OnboardingUserReturning> {
        eventsGA?.let { return Observable.just(it) }
        val repository = ServiceLocator.get(ConfigRepository::class.java)
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getOnboardingPostInactive()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = ObservableMap(source, HighlightReleaseMapper(repository, 1))
        // Armazena o resultado em cache e notifica os assinantes
        return ObservableDoOnEach(mapped as Observable<OnboardingUserReturning>, LambdaAdapter(4) { returning: OnboardingUserReturning -> eventsGA = returning }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_STEP_USER_CACHE"
    }
}
