/*
 * Koin definition that produces the repository for transfers between accounts. It asks the scope
 * for the matching service and constructs the implementation around it; invoke merely delegates so
 * the object can be passed to Koin as a Function2.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.network.repository.TransferBetweenAccountsRepositoryImpl
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransferBetweenAccountsRepositoryDefinition : Function2<Scope, ParametersHolder, TransferBetweenAccountsRepository> {
    fun createTransferBetweenAccountsRepository(scope: Scope, parameters: ParametersHolder): TransferBetweenAccountsRepository {
        // The lookup needs TransferBetweenAccountsService registered under the identical qualifier
        // string. The ParametersHolder given to the factory is never passed on to the service.
        return TransferBetweenAccountsRepositoryImpl(scope.get<TransferBetweenAccountsService>(TransferBetweenAccountsService::class, named("TransferBetweenAccountsService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransferBetweenAccountsRepository {
        return createTransferBetweenAccountsRepository(scope, parametersHolder)
    }
}
