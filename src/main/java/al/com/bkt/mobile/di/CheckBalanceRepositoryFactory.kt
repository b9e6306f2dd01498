/*
 * Resolves the qualified CheckBalanceService from the Koin scope each time it is invoked and hands
 * it to CheckBalanceRepositoryImp; the parameters holder is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.network.repository.CheckBalanceRepositoryImp
import al.com.bkt.mobile.network.service.CheckBalanceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CheckBalanceRepositoryFactory : (Scope, ParametersHolder) -> CheckBalanceRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckBalanceRepository {
        val qualifier = named("CheckBalanceService")
        // If no CheckBalanceService is registered under this name in a reachable scope, Koin
        // throws here and the repository is never created.
        val checkBalanceService: CheckBalanceService = scope.get(CheckBalanceService::class, qualifier = qualifier, parameters = null)
        return CheckBalanceRepositoryImp(checkBalanceService)
    }
}
