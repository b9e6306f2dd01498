/*
 * Gives Koin a definition for QrBillSuccessViewModel that needs nothing from the scope, so each
 * invocation simply constructs a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.success.QrBillSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrBillSuccessViewModelFactory : (Scope, ParametersHolder) -> QrBillSuccessViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = QrBillSuccessViewModel()
}
