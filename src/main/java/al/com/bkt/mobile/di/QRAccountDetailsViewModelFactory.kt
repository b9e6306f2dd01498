package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [QRAccountDetailsViewModel] instance each time it is requested.
 * CONTEXT: Used for the QR account details screen.
 */
internal object QRAccountDetailsViewModelFactory : Function2<Scope, ParametersHolder, QRAccountDetailsViewModel> {
    /**
     * Neither scope nor params is read. Each request yields a new view model built with no
     * dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QRAccountDetailsViewModel =
        QRAccountDetailsViewModel()
}
