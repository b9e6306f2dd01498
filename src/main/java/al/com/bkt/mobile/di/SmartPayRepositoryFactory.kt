/*
 * Supplies a SmartPayRepository to Koin by fetching the named SmartPayService from the calling
 * scope and passing it to SmartPayRepositoryImp; invoke is the Function2 entry point and forwards
 * to that builder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.network.repository.SmartPayRepositoryImp
import al.com.bkt.mobile.network.service.SmartPayService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SmartPayRepositoryFactory : Function2<Scope, ParametersHolder, SmartPayRepository> {

    private fun createSmartPayRepository(scope: Scope, parameters: ParametersHolder): SmartPayRepository {
        val smartPayService = scope.get<SmartPayService>(named("SmartPayService"))
        return SmartPayRepositoryImp(smartPayService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartPayRepository {
        return createSmartPayRepository(scope, parameters)
    }

    companion object {
        /**
         * This is a stateless shared instance, and every call through it constructs a separate
         * repository.
         */
        val instance: SmartPayRepositoryFactory = SmartPayRepositoryFactory()
    }
}
