/*
 * Returns a new pension adapter to Koin on each call. It uses nothing from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PensionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PensionAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): PensionAdapter =
        PensionAdapter()
}
