/*
 * Builds an AssetsAndLiabilitiesListAdapter for Koin with no constructor arguments, so every
 * create call returns a new instance and reads neither scope nor parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesListAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object AssetsAndLiabilitiesListAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): AssetsAndLiabilitiesListAdapter {
        return AssetsAndLiabilitiesListAdapter()
    }
}
