/*
 * Builds a CreateQrAccountViewModel from three dependencies taken from the Koin scope, each looked
 * up by the type of the constructor parameter it fills.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateQrAccountViewModelFactory : Function2<Scope, ParametersHolder, CreateQrAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateQrAccountViewModel = CreateQrAccountViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = CreateQrAccountViewModelFactory()
    }
}
