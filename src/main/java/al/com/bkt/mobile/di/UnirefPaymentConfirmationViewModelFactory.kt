/*
 * Creates UnirefPaymentConfirmationViewModel whenever Koin invokes this lambda, resolving its one
 * dependency by type from the current scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation.UnirefPaymentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UnirefPaymentConfirmationViewModelFactory: Scope.(ParametersHolder) -> UnirefPaymentConfirmationViewModel = { UnirefPaymentConfirmationViewModel(
    get()
) }
