/*
 * Builds an EInvoiceSummaryViewModel with one repository resolved from the Koin scope; Koin throws
 * if no definition for that type is registered.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EInvoiceSummaryViewModelFactory {
    fun createEInvoiceSummaryViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EInvoiceSummaryViewModel {
        return EInvoiceSummaryViewModel(
            repository = scope.get(),
        )
    }
}
