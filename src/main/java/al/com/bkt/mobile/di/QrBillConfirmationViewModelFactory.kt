package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [QrBillConfirmationViewModel] instance each time it is requested.
 * CONTEXT: Used for the QR bill payment confirmation screen in SmartPay flow.
 */
internal object QrBillConfirmationViewModelFactory : Function2<Scope, ParametersHolder, QrBillConfirmationViewModel> {
    /**
     * Resolves SmartPayRepository and StringProvider from the scope in constructor order, and
     * either missing definition makes scope.get throw. Params are ignored, so nothing per-call
     * reaches the view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QrBillConfirmationViewModel =
        QrBillConfirmationViewModel(
            scope.get<SmartPayRepository>(),
            scope.get<StringProvider>(),
        )
}
