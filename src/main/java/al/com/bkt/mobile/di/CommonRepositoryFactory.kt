/*
 * Builds CommonRepositoryImpl around the CommonService that the Koin scope holds under a named
 * qualifier, ignoring any definition parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.network.repository.CommonRepositoryImpl
import al.com.bkt.mobile.network.service.CommonService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CommonRepositoryFactory : (Scope, ParametersHolder) -> CommonRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonRepository {
        // The qualifier is "CommonService". The registration must use this exact string.
        val qualifier = named("CommonService")
        // Null parameters mean the service definition gets no injection arguments from this
        // lookup, and a missing definition makes Koin throw before the repository is built.
        val commonService: CommonService = scope.get(
            CommonService::class,
            qualifier = qualifier,
            parameters = null
        )
        return CommonRepositoryImpl(commonService)
    }
}
