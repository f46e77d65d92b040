package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import com.melratra.app.feature.config.domain.events.Funnil
import app.callbacks.ScopedActionHandler
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.ConsentDetailMapper
import app.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * Implementação concreta do repositório que fornece os eventos de GA.
 * Utiliza um serviço de configuração e mapeia a resposta para a estrutura 'Funnil'.
 */
class FunnilEventsGARepositoryImpl : EventsGARepository {

    /**
     * Stays null until the callback below stores a result, and only that lambda writes it.
     */
    private var eventsGAFunnil: Funnil? = null

    override fun getEventsGA(): Observable<Funnil> {
        // Once a value is stored, later calls return it without building a new request.
        eventsGAFunnil?.let { return Observable.just(it) }

        // Obtém a instância do repositório de configuração do ServiceLocator
        val repository = ServiceLocator.get(ConfigRepository::class.java)
        // The cast throws ClassCastException if the registered endpoint is not a ConfigService.
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getFunnel()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = ObservableMap(source, ConsentDetailMapper(repository, 1))
        // Armazena o resultado em cache e notifica os assinantes
        return ObservableDoOnEach(mapped as Observable<Funnil>, ScopedActionHandler(2) { funnil: Funnil -> eventsGAFunnil = funnil }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_FUNNIL_CACHE"
    }
}
