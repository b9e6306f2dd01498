/*
 * Resolves the CreditCardApplicationService registered under its qualifier from the Koin scope and
 * returns it wrapped in CreditCardApplicationRepositoryImp; definition parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.network.repository.CreditCardApplicationRepositoryImp
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreditCardApplicationRepositoryFactory : (Scope, ParametersHolder) -> CreditCardApplicationRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardApplicationRepository {
        val qualifier = named("CreditCardApplicationService")
        // Both the requested type and the qualifier must match one registration, so a definition
        // of the right type that is unnamed or has another name does not satisfy this lookup.
        val creditCardApplicationService: CreditCardApplicationService = scope.get(CreditCardApplicationService::class, qualifier = qualifier, parameters = null)
        return CreditCardApplicationRepositoryImp(creditCardApplicationService)
    }
}
