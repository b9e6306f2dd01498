/*
 * Supplies a MobileRechargeRepository to Koin, built as MobileRechargeRepositoryImpl around the
 * MobileRechargeService that the given scope holds under its name.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.network.repository.MobileRechargeRepositoryImpl
import al.com.bkt.mobile.network.service.MobileRechargeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object MobileRechargeRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): MobileRechargeRepository {
        // Koin throws here if no service was registered with this qualifier.
        val service: MobileRechargeService = scope.get(named("MobileRechargeService"))
        return MobileRechargeRepositoryImpl(service)
    }
}
