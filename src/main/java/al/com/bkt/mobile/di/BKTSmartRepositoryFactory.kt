/*
 * Builds the BKTSmartRepository as a Koin definition function, returning a new
 * BKTSmartRepositoryImpl that takes no dependencies, so the scope and parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.network.BKTSmartRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BKTSmartRepositoryFactory : (Scope, ParametersHolder) -> BKTSmartRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BKTSmartRepository {
        return BKTSmartRepositoryImpl()
    }
}
