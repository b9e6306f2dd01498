/*
 * Koin definition for the repository that handles merchant IBAN settings. When requested, it
 * resolves the matching service from the scope and constructs the network implementation with it;
 * invoke lets Koin call the object directly.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.network.repository.MerchantIbanSettingsRepositoryImpl
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MerchantIbanSettingsRepositoryDefinition : Function2<Scope, ParametersHolder, MerchantIbanSettingsRepository> {
    fun createMerchantIbanSettingsRepository(scope: Scope, parameters: ParametersHolder): MerchantIbanSettingsRepository {
        // Depends on a MerchantIbanSettingsService registered under the
        // "MerchantIbanSettingsService" qualifier. Each call to this factory builds a new
        // implementation, and how often that happens depends on how this definition is registered.
        return MerchantIbanSettingsRepositoryImpl(scope.get<MerchantIbanSettingsService>(MerchantIbanSettingsService::class, named("MerchantIbanSettingsService"), null))
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MerchantIbanSettingsRepository {
        return createMerchantIbanSettingsRepository(scope, parametersHolder)
    }
}
