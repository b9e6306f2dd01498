/*
 * Supplies a TvContractInformationInputViewModel, resolving its two dependencies from the Koin
 * scope in argument order. Anything in the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TvContractInformationInputViewModelFactory : Function2<Scope, ParametersHolder, TvContractInformationInputViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TvContractInformationInputViewModel(scope.get(), scope.get())
}
