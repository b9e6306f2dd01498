/*
 * Creates a QrDeactivateSuccessViewModel through its no-argument constructor, so the Koin scope
 * passed in supplies no dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrDeactivateSuccessViewModelFactory {
    fun createQrDeactivateSuccessViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): QrDeactivateSuccessViewModel {
        return QrDeactivateSuccessViewModel(
        )
    }
}
