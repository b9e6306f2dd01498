/*
 * Creates a NewSmsWithdrawalViewModel, pulling all five constructor arguments from the Koin scope
 * in left-to-right order. Parameters passed at the call site are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewSmsWithdrawalViewModelFactory : Function2<Scope, ParametersHolder, NewSmsWithdrawalViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        NewSmsWithdrawalViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
