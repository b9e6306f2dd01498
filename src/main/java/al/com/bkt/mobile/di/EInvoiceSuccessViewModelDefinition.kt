/*
 * Gives Koin a definition that creates an EInvoiceSuccessViewModel with no injected dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.success.EInvoiceSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EInvoiceSuccessViewModelDefinition: Function2<Scope, ParametersHolder, EInvoiceSuccessViewModel> {
    /**
     * A new instance is returned on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EInvoiceSuccessViewModel  =
        EInvoiceSuccessViewModel()
}
