/*
 * Builds the transfer-to-mobile registration view model from a contact repository and a string
 * provider, both resolved from the supplied Koin scope and passed in constructor order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferToMobileRegistrationViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): TransferToMobileRegistrationViewModel {
        return TransferToMobileRegistrationViewModel(
            scope.get<ContactRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
