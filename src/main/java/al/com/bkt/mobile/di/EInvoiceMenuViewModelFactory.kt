/*
 * Creates an EInvoiceMenuViewModel through a constructor that takes no arguments, so the Koin
 * scope is not used to resolve anything.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu.EInvoiceMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EInvoiceMenuViewModelFactory {

    /**
     * Returns a fresh instance on every call.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): EInvoiceMenuViewModel =
        EInvoiceMenuViewModel()
}
