/*
 * Returns a new NearestBKTAdapter each time Koin calls it; no dependencies are resolved and the
 * parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NearestBKTAdapterFactory : (Scope, ParametersHolder) -> NearestBKTAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NearestBKTAdapter = NearestBKTAdapter()

    companion object {
        val instance = NearestBKTAdapterFactory()
    }
}
