/*
 * Definition object that Koin calls to create the credit card transaction repository. It pulls the
 * transaction service from the active scope and returns a new implementation around it; invoke
 * exists so the object fits Koin's Function2-shaped definition type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.network.repository.CreditCardTransactionRepositoryImpl
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreditCardTransactionRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardTransactionRepository> {
    fun createCreditCardTransactionRepository(scope: Scope, parameters: ParametersHolder): CreditCardTransactionRepository {
        // Null is passed for the lookup's parameters, so the service's own definition gets none.
        // The qualifier string must equal the one used when the service was declared.
        return CreditCardTransactionRepositoryImpl(scope.get<CreditCardTransactionService>(CreditCardTransactionService::class, named("CreditCardTransactionService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardTransactionRepository {
        return createCreditCardTransactionRepository(scope, parametersHolder)
    }
}
