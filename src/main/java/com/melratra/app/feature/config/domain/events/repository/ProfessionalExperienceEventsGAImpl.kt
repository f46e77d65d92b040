/*
 * Fetches the professional-experience GA event configuration, maps it to ProfessionalExperience
 * through EventsMapper with argument 1, and keeps the mapped value for each instance. Once an item
 * has reached a subscriber, getEventsGA returns Observable.just of that value without calling
 * ServiceLocator or the service; before that, every call builds a new chain.
 */
package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import com.melratra.app.feature.config.domain.events.ProfessionalExperience
import app.callbacks.ConsumerAdapter
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.EventsMapper
import app.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

class ProfessionalExperienceEventsGAImpl : EventsGARepository {

    private var eventsGA: ProfessionalExperience? = null

    override fun getEventsGA(): Observable<ProfessionalExperience> {
        // Observable.just emits the stored value once and then completes, so a subscriber here
        // gets the same single item that the service path produced earlier.
        eventsGA?.let { return Observable.just(it) }

        val repository = ServiceLocator.get(ConfigRepository::class.java)
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getProfessionalExperience()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = ObservableMap(source, EventsMapper(repository, 1))
        // Armazena o resultado em cache e notifica os assinantes
        return ObservableDoOnEach(mapped as Observable<ProfessionalExperience>, ConsumerAdapter(3) { experience: ProfessionalExperience -> eventsGA = experience }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_EXP_PROFESSIONAL"
    }
}
