/*
 * Creates the Ria summary view model with the money transfer repository it needs, fetched from the
 * Koin scope supplied to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiaSummaryViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): RiaSummaryViewModel {
        return RiaSummaryViewModel(
            scope.get<RiaMoneyTransferRepository>(),
        )
    }
}
