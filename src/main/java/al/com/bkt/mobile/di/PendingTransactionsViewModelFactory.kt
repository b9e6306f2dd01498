/*
 * Builds a PendingTransactionsViewModel, which has no dependencies. Both the scope and the
 * parameters that Koin passes in are left unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions.PendingTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingTransactionsViewModelFactory : Function2<Scope, ParametersHolder, PendingTransactionsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        PendingTransactionsViewModel()
}
