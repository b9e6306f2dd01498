/*
 * Builds the credit card cash advance repository when Koin asks for it. It resolves the matching
 * service from the given scope and hands it to the implementation; the caller's ParametersHolder
 * is accepted only to fit the definition signature.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.network.repository.CreditCardCashAdvanceRepositoryImpl
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreditCardCashAdvanceRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardCashAdvanceRepository> {
    fun createCreditCardCashAdvanceRepository(scope: Scope, parameters: ParametersHolder): CreditCardCashAdvanceRepository {
        // The service lookup needs a registration with exactly the "CreditCardCashAdvanceService"
        // qualifier. If that qualifier is renamed where the service is declared, resolution fails
        // at runtime.
        return CreditCardCashAdvanceRepositoryImpl(scope.get<CreditCardCashAdvanceService>(CreditCardCashAdvanceService::class, named("CreditCardCashAdvanceService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardCashAdvanceRepository {
        return createCreditCardCashAdvanceRepository(scope, parametersHolder)
    }
}
