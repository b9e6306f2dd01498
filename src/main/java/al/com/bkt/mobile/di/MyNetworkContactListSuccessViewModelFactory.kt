/*
 * Creates a new MyNetworkContactListSuccessViewModel on each call; it has no dependencies, so the
 * scope and the parameters are never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.success.MyNetworkContactListSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyNetworkContactListSuccessViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = MyNetworkContactListSuccessViewModel()

}
