/*
 * Wires a MoneyRequestRepository for Koin by resolving the MoneyRequestService registered as
 * "MoneyRequestService" in the calling scope and passing it to MoneyRequestRepositoryImpl; invoke
 * is the only public path and just forwards.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.network.repository.MoneyRequestRepositoryImpl
import al.com.bkt.mobile.network.service.MoneyRequestService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class MoneyRequestRepositoryFactory : Function2<Scope, ParametersHolder, MoneyRequestRepository> {

    private fun createMoneyRequestRepository(scope: Scope, parameters: ParametersHolder): MoneyRequestRepository {
        val moneyRequestService = scope.get<MoneyRequestService>(named("MoneyRequestService"))
        return MoneyRequestRepositoryImpl(moneyRequestService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): MoneyRequestRepository {
        return createMoneyRequestRepository(scope, parameters)
    }

    companion object {
        /**
         * A single stateless instance is reused as the definition function, and it creates a new
         * repository on each call rather than caching one.
         */
        val instance: MoneyRequestRepositoryFactory = MoneyRequestRepositoryFactory()
    }
}
