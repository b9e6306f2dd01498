/*
 * Koin definition for the queue ticket repository, the only one here with two dependencies. It
 * resolves a queue ticket service and a directions service from the scope and passes both to the
 * implementation, in that constructor order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.network.repository.QueueTicketRepositoryImpl
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.QueueTicketService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object QueueTicketRepositoryDefinition : Function2<Scope, ParametersHolder, QueueTicketRepository> {
    fun createQueueTicketRepository(scope: Scope, parameters: ParametersHolder): QueueTicketRepository {
        // The two lookups run in argument order, queue ticket service first. If either qualifier
        // ("QueueTicketService" or "DirectionsService") has no registration, Koin throws and no
        // repository is created.
        return QueueTicketRepositoryImpl(
                scope.get<QueueTicketService>(QueueTicketService::class, named("QueueTicketService"), null),
                scope.get<DirectionsService>(DirectionsService::class, named("DirectionsService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QueueTicketRepository {
        return createQueueTicketRepository(scope, parametersHolder)
    }
}
