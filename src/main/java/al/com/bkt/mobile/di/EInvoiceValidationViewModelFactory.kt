/*
 * Koin definition that returns a new EInvoiceValidationViewModel on every invocation; that view
 * model takes no constructor dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.validate.EInvoiceValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EInvoiceValidationViewModelFactory :
    Function2<Scope, ParametersHolder, EInvoiceValidationViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EInvoiceValidationViewModel()

}
