/*
 * Builds the transfer repository for Koin from the transfer service found in the scope. invoke
 * delegates so the object works as the definition function.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.network.repository.TransferRepositoryImpl
import al.com.bkt.mobile.network.service.TransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TransferRepositoryDefinition : Function2<Scope, ParametersHolder, TransferRepository> {
    fun createTransferRepository(scope: Scope, parameters: ParametersHolder): TransferRepository {
        // Resolves TransferService by class and the "TransferService" qualifier; Koin throws if
        // that pair is not registered.
        return TransferRepositoryImpl(scope.get<TransferService>(TransferService::class, named("TransferService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransferRepository {
        return createTransferRepository(scope, parametersHolder)
    }
}
