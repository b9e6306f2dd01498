/*
 * Builds the prelogin smart-pay QrTransferDetailViewModel through its no-argument constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrTransferDetailViewModelFactory {
    /**
     * Nothing is resolved from the scope here.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): QrTransferDetailViewModel = QrTransferDetailViewModel()
}
