/*
 * Builds MyNetworkContactSelectionListAdapter instances for Koin with the no-argument constructor,
 * drawing nothing from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating MyNetworkContactSelectionListAdapter instances
 */
object MyNetworkContactSelectionListAdapterFactory {
    /**
     * Each call returns a new adapter, so separate screens never share selection state through it.
     */
    fun create(scope: Scope, params: ParametersHolder): MyNetworkContactSelectionListAdapter {
        return MyNetworkContactSelectionListAdapter()
    }
}
