/*
 * Supplies a CreditCardRepository for Koin by fetching the CreditCardService bound under its own
 * name and handing it to CreditCardRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.network.repository.CreditCardRepositoryImpl
import al.com.bkt.mobile.network.service.CreditCardService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CreditCardRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): CreditCardRepository {
        // The qualifier string must match the service's registration exactly.
        val service: CreditCardService = scope.get(named("CreditCardService"))
        return CreditCardRepositoryImpl(service)
    }
}
