/*
 * Creates DepositRepositoryImpl from the DepositService that the Koin scope holds under the
 * "DepositService" qualifier; parameters from the caller are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.network.repository.DepositRepositoryImpl
import al.com.bkt.mobile.network.service.DepositService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DepositRepositoryFactory : (Scope, ParametersHolder) -> DepositRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositRepository {
        val qualifier = named("DepositService")
        // A missing or differently named DepositService registration makes this get call throw.
        val depositService: DepositService = scope.get(DepositService::class, qualifier = qualifier, parameters = null)
        return DepositRepositoryImpl(depositService)
    }
}
