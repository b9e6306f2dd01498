/*
 * Gives Koin the definition that builds the ATK payment repository: it fetches the payment service
 * from the scope and wraps it in the network-backed implementation. invoke only delegates, so the
 * object can serve as the definition lambda.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.network.repository.AtkPaymentRepositoryImpl
import al.com.bkt.mobile.network.service.AtkPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AtkPaymentRepositoryDefinition : Function2<Scope, ParametersHolder, AtkPaymentRepository> {
    fun createAtkPaymentRepository(scope: Scope, parameters: ParametersHolder): AtkPaymentRepository {
        // Looks up the service by class plus the "AtkPaymentService" qualifier. Koin throws if
        // nothing is registered under that pair, and the caller's parameters are ignored.
        return AtkPaymentRepositoryImpl(scope.get<AtkPaymentService>(AtkPaymentService::class, named("AtkPaymentService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AtkPaymentRepository {
        return createAtkPaymentRepository(scope, parametersHolder)
    }
}
