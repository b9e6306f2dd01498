/*
 * Supplies the transfer-to-mobile invitation success view model, which has no constructor
 * dependencies, so create returns a new instance without touching the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferToMobileSendInvitationSuccessViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): TransferToMobileSendInvitationSuccessViewModel {
        return TransferToMobileSendInvitationSuccessViewModel()
    }
}
