/*
 * Koin factory for the credit card payment repository. invoke and the named create method return
 * the same thing: an implementation wrapping one service taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.network.repository.CreditCardPaymentRepositoryImpl
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreditCardPaymentRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardPaymentRepository> {
    fun createCreditCardPaymentRepository(scope: Scope, parameters: ParametersHolder): CreditCardPaymentRepository {
        // The qualifier here is "CreditCardPaymentAccountService", not the interface's simple
        // name. It must stay equal to the name under which CreditCardPaymentService is registered,
        // or the lookup throws.
        return CreditCardPaymentRepositoryImpl(scope.get<CreditCardPaymentService>(CreditCardPaymentService::class, named("CreditCardPaymentAccountService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardPaymentRepository {
        return createCreditCardPaymentRepository(scope, parametersHolder)
    }
}
