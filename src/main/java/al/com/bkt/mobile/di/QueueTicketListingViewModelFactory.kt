/*
 * Builds a queue ticket listing view model by resolving its nine collaborators from a Koin scope
 * and passing them to the constructor in order. As a Function2 of Scope and ParametersHolder, the
 * object has the shape Koin expects for a definition lambda, so it can be registered as a factory
 * in place of an inline block.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [QueueTicketListingViewModel] instance each time it is requested.
 * CONTEXT: Used for the queue ticket listing screen.
 */
internal object QueueTicketListingViewModelFactory : Function2<Scope, ParametersHolder, QueueTicketListingViewModel> {
    /**
     * Each get resolves by type alone, so every one of the nine types must be registered in the
     * scope, or Koin throws when the view model is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QueueTicketListingViewModel =
        QueueTicketListingViewModel(
            scope.get<QueueTicketRepository>(),
            scope.get<BranchRepository>(),
            scope.get<BranchToTicketBranchMapper>(),
            scope.get<QueueTicketToTicketMapper>(),
            scope.get<BranchCoordinateResponseToBranchCoordinateMapper>(),
            scope.get<StringProvider>(),
            scope.get<HeaderProvider>(),
            scope.get<InstanceDataProvider>(),
            scope.get<ThirdPartyKeysRepository>(),
        )
}
