/*
 * Koin definition that builds a QRSoftOtpPinViewModel for the cardless QR flow. It hands the view
 * model a customer id provider, the SoftOtpManager, an instance data provider and a
 * SoftOtpRepository.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QRSoftOtpPinViewModelFactory :
    Function2<Scope, ParametersHolder, QRSoftOtpPinViewModel> {

    /**
     * All four collaborators are resolved from the same scope on every invocation, and a missing
     * definition for any of them makes the call throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        QRSoftOtpPinViewModel(
            customerIdProvider = scope.get<CustomerIdProvider>(),
            softOtpManager = scope.get<SoftOtpManager>(),
            instanceDataProvider = scope.get<InstanceDataProvider>(),
            softOtpRepository = scope.get<SoftOtpRepository>()
        )

}
