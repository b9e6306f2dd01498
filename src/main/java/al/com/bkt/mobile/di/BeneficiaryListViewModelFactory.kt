/*
 * Supplies BeneficiaryListViewModel to Koin, resolving its single dependency from the calling
 * scope by the parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BeneficiaryListViewModelFactory: Scope.(ParametersHolder) -> BeneficiaryListViewModel = { BeneficiaryListViewModel(
    get()
) }
