/*
 * Creates QRAccountSettingsUpdateSuccessViewModel for Koin; its constructor takes no arguments, so
 * nothing is resolved from the scope or the parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QRAccountSettingsUpdateSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val QRAccountSettingsUpdateSuccessViewModelFactory: Scope.(ParametersHolder) -> QRAccountSettingsUpdateSuccessViewModel = {
    QRAccountSettingsUpdateSuccessViewModel()
}
