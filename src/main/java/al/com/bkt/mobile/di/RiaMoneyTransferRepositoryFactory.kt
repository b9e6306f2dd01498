/*
 * Builds a RiaMoneyTransferRepository for Koin: the Function2 invoke hands the scope to a private
 * builder that resolves the RiaMoneyTransferService by its qualifier and returns a new
 * RiaMoneyTransferRepositoryImpl holding it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.network.repository.RiaMoneyTransferRepositoryImpl
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class RiaMoneyTransferRepositoryFactory : Function2<Scope, ParametersHolder, RiaMoneyTransferRepository> {

    private fun createRiaMoneyTransferRepository(scope: Scope, parameters: ParametersHolder): RiaMoneyTransferRepository {
        val riaMoneyTransferService = scope.get<RiaMoneyTransferService>(named("RiaMoneyTransferService"))
        // Only the interface type leaves this method, so code resolving RiaMoneyTransferRepository
        // sees the interface rather than the Impl class.
        return RiaMoneyTransferRepositoryImpl(riaMoneyTransferService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RiaMoneyTransferRepository {
        return createRiaMoneyTransferRepository(scope, parameters)
    }

    companion object {
        val instance: RiaMoneyTransferRepositoryFactory = RiaMoneyTransferRepositoryFactory()
    }
}
