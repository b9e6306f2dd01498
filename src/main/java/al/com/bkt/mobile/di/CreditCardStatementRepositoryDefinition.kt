/*
 * Supplies Koin with a way to build the credit card statement repository: the scope yields the
 * statement service, which the implementation receives as its single constructor argument.
 * Parameters passed in are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.network.repository.CreditCardStatementRepositoryImpl
import al.com.bkt.mobile.network.service.CreditCardStatementService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreditCardStatementRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardStatementRepository> {
    fun createCreditCardStatementRepository(scope: Scope, parameters: ParametersHolder): CreditCardStatementRepository {
        // The lookup is typed through CreditCardStatementService::class and qualified by
        // "CreditCardStatementService"; both must match the service's registration for the call to
        // return rather than throw.
        return CreditCardStatementRepositoryImpl(scope.get<CreditCardStatementService>(CreditCardStatementService::class, named("CreditCardStatementService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardStatementRepository {
        return createCreditCardStatementRepository(scope, parametersHolder)
    }
}
