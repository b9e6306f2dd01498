/*
 * Supplies TransferToMobileBeneficiaryListViewModel to Koin, resolving its three constructor
 * arguments from the scope rather than from the passed ParametersHolder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransferToMobileBeneficiaryListViewModelFactory: Scope.(ParametersHolder) -> TransferToMobileBeneficiaryListViewModel = { TransferToMobileBeneficiaryListViewModel(
    get(),get(),get()
) }
