package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach as d_2
import io.reactivex.internal.operators.observable.ObservableMap as m_2
import com.melratra.app.feature.config.domain.events.OnboardingStep
import app.startup.ResultCallback
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.OnboardingMapper
import app.di.ServiceLocator
import io.reactivex.Observable as g_2
import io.reactivex.internal.functions.Functions as a_2

class OnboardingEventsGARepositoryImpl : EventsGARepository {

    /**
     * Null until the callback passed to d_2 stores a step, so each call before then builds a fresh
     * request.
     */
    private var eventsGA: OnboardingStep? = null

    override fun getEventsGA(): g_2<OnboardingStep> {
        eventsGA?.let { return g_2.just(it) }

        val repository = ServiceLocator.get(ConfigRepository::class.java)
        // Throws ClassCastException when the endpoint held by ConfigRepository is not a
        // ConfigService.
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getOnboardingStep()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = m_2(source, OnboardingMapper(repository, 0))
        // Armazena o resultado em cache e notifica os assinantes
        return d_2(mapped as g_2<OnboardingStep>, ResultCallback(5) { step: OnboardingStep -> eventsGA = step }, a_2.emptyConsumer(), a_2.EMPTY_ACTION, a_2.EMPTY_ACTION)
    }

    /**
     * This key differs from the keys used by the other repositories.
     */
    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_CACHE"
    }
}
