/*
 * Builds a CreateQrAccountSpecifyAmountViewModel whose only dependency, its repository, is
 * resolved from the supplied Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateQrAccountSpecifyAmountViewModelFactory : (Scope, ParametersHolder) -> CreateQrAccountSpecifyAmountViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = CreateQrAccountSpecifyAmountViewModel(
            repository = scope.get()
        )

    companion object {
        // The factory holds no state, so one shared object serves all calls, each creating a fresh
        // view model.
        val instance = CreateQrAccountSpecifyAmountViewModelFactory()
    }
}
