/*
 * Wraps the scope's "CustomsService"-qualified CustomsService in CustomsRepositoryImpl and does
 * not use the parameters passed by Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.network.repository.CustomsRepositoryImpl
import al.com.bkt.mobile.network.service.CustomsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CustomsRepositoryFactory : (Scope, ParametersHolder) -> CustomsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomsRepository {
        val qualifier = named("CustomsService")
        // No parameters are forwarded, so the service's own definition must be able to build it
        // without injection arguments.
        val customsService: CustomsService = scope.get(CustomsService::class, qualifier = qualifier, parameters = null)
        return CustomsRepositoryImpl(customsService)
    }
}
