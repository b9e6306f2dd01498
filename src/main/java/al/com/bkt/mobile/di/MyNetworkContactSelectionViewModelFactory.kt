/*
 * Builds a MyNetworkContactSelectionViewModel for Koin from two repositories, a contact mapper and
 * a string provider taken from the scope; a type with no definition makes Koin fail when the view
 * model is requested.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyNetworkContactSelectionViewModelFactory : (Scope, ParametersHolder) -> MyNetworkContactSelectionViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = MyNetworkContactSelectionViewModel(
        myNetworkRepository = scope.get(),
        contactRepository = scope.get(),
        myNetworkContactMapper = scope.get(),
        stringProvider = scope.get()
    )
}
