/*
 * Builds a BillRepository from a Koin scope by looking up the named BillService and wrapping it in
 * BillRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.network.repository.BillRepositoryImpl
import al.com.bkt.mobile.network.service.BillService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BillRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): BillRepository {
        // Koin throws if no binding uses this qualifier.
        val service: BillService = scope.get(named("BillService"))
        return BillRepositoryImpl(service)
    }
}
