/*
 * Koin definition for the balance repository. The object is a Function2 over scope and parameters,
 * so it can stand in for a Scope.(ParametersHolder) -> T lambda, and invoke forwards to the
 * factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.network.repository.BalanceRepositoryImpl
import al.com.bkt.mobile.network.service.BalanceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BalanceRepositoryDefinition : Function2<Scope, ParametersHolder, BalanceRepository> {
    fun createBalanceRepository(scope: Scope, parameters: ParametersHolder): BalanceRepository {
        // Resolves BalanceService under the "BalanceService" qualifier without passing any
        // parameters; the result is the repository implementation's only dependency.
        return BalanceRepositoryImpl(scope.get<BalanceService>(BalanceService::class, named("BalanceService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BalanceRepository {
        return createBalanceRepository(scope, parametersHolder)
    }
}
