package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import com.melratra.app.feature.config.domain.events.OnboardingStep
import app.startup.ResultCallback
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.OnboardingMapper
import app.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

class OnboardingEventsGARepositoryImpl : EventsGARepository {

    /**
     * Null until the callback passed to ObservableDoOnEach stores a step, so each call before then builds a fresh
     * request.
     */
    private var eventsGA: OnboardingStep? = null

    override fun getEventsGA(): Observable<OnboardingStep> {
        eventsGA?.let { return Observable.just(it) }

        val repository = ServiceLocator.get(ConfigRepository::class.java)
        // Throws ClassCastException when the endpoint held by ConfigRepository is not a
        // ConfigService.
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getOnboardingStep()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = ObservableMap(source, OnboardingMapper(repository, 0))
        // Armazena o resultado em cache e notifica os assinantes
        return ObservableDoOnEach(mapped as Observable<OnboardingStep>, ResultCallback(5) { step: OnboardingStep -> eventsGA = step }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    /**
     * This key differs from the keys used by the other repositories.
     */
    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_CACHE"
    }
}
