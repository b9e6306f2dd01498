/*
 * Creates a MyNetworkContactListInvitationViewModel with its one dependency resolved from Koin.
 * The lookup throws if the scope has no definition for that type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation.MyNetworkContactListInvitationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyNetworkContactListInvitationViewModelFactory : Function2<Scope, ParametersHolder, MyNetworkContactListInvitationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MyNetworkContactListInvitationViewModel(scope.get())
}
