/*
 * Supplies the QR bill-payment view model to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrBillPaymentViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters and builds a new instance with no arguments.
     */
    fun create(scope: Scope, parameters: ParametersHolder): QrBillPaymentViewModel {
        return QrBillPaymentViewModel()
    }
}
