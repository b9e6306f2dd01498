/*
 * Supplies a PensionCustomerInformationViewModel, obtaining its three dependencies from the Koin
 * scope by type. If any of those definitions is missing from the scope, the lookup throws instead
 * of returning null.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation.PensionCustomerInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionCustomerInformationViewModelFactory: Function2<Scope, ParametersHolder, PensionCustomerInformationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PensionCustomerInformationViewModel {
        return PensionCustomerInformationViewModel(scope.get(), scope.get(), scope.get())
    }
}
