/*
 * Creates a QrScanTransferViewModel whose three dependencies are all resolved from the Koin scope.
 * Injected parameters play no part in building it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrScanTransferViewModelFactory : Function2<Scope, ParametersHolder, QrScanTransferViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        QrScanTransferViewModel(scope.get(), scope.get(), scope.get())
}
