/*
 * Builds a TransferToMobileSendInvitationViewModel for Koin from the contact repository and the
 * string provider in the given scope. The call parameters are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferToMobileSendInvitationViewModelFactory : (Scope, ParametersHolder) -> TransferToMobileSendInvitationViewModel {
    /**
     * Each call resolves both dependencies and returns a new view model instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferToMobileSendInvitationViewModel =
        TransferToMobileSendInvitationViewModel(
            scope.get<ContactRepository>(),
            scope.get<StringProvider>()
        )
}
