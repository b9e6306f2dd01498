/*
 * Creates a ConsentRepository for Koin: invoke delegates to a private builder that fetches the
 * ConsentService registered under the name "ConsentService" and injects it into
 * ConsentRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.network.repository.ConsentRepositoryImpl
import al.com.bkt.mobile.network.service.ConsentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ConsentRepositoryFactory : Function2<Scope, ParametersHolder, ConsentRepository> {

    private fun createConsentRepository(scope: Scope, parameters: ParametersHolder): ConsentRepository {
        val consentService = scope.get<ConsentService>(named("ConsentService"))
        return ConsentRepositoryImpl(consentService)
    }

    /**
     * Overriding invoke lets this object itself serve as the Koin definition function that takes a
     * scope and parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentRepository {
        return createConsentRepository(scope, parameters)
    }

    companion object {
        val instance: ConsentRepositoryFactory = ConsentRepositoryFactory()
    }
}
