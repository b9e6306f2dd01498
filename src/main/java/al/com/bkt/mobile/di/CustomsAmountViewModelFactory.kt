/*
 * Creates a CustomsAmountViewModel whose four constructor arguments are each looked up in the Koin
 * scope by their declared parameter types.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomsAmountViewModelFactory : Function2<Scope, ParametersHolder, CustomsAmountViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CustomsAmountViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
