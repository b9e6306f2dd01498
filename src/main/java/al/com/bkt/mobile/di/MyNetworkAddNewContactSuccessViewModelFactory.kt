/*
 * Builds MyNetworkAddNewContactSuccessViewModel, which has no constructor dependencies, so neither
 * the scope nor the parameters are consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.success.MyNetworkAddNewContactSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyNetworkAddNewContactSuccessViewModelFactory {
    /**
     * Every call makes a new instance.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): MyNetworkAddNewContactSuccessViewModel = MyNetworkAddNewContactSuccessViewModel()
}
