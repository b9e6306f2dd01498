/*
 * Builds TvRechargeRepositoryImpl around the TvRechargeService that the Koin scope holds under the
 * "TvRechargeService" qualifier, without reading the passed parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.network.repository.TvRechargeRepositoryImpl
import al.com.bkt.mobile.network.service.TvRechargeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TvRechargeRepositoryFactory : (Scope, ParametersHolder) -> TvRechargeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TvRechargeRepository {
        val qualifier = named("TvRechargeService")
        // The lookup runs on every invocation, and Koin throws if no definition matches this type
        // and name.
        val tvRechargeService: TvRechargeService = scope.get(TvRechargeService::class, qualifier = qualifier, parameters = null)
        return TvRechargeRepositoryImpl(tvRechargeService)
    }
}
