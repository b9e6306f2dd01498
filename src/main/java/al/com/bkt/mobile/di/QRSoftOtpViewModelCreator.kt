/*
 * Returns a fresh QRSoftOtpViewModel on each call; it has no constructor dependencies, so nothing
 * is fetched from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QRSoftOtpViewModelCreator : (Scope, ParametersHolder) -> QRSoftOtpViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QRSoftOtpViewModel =
        QRSoftOtpViewModel()
}
