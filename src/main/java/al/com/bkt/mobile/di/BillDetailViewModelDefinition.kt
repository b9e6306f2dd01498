/*
 * Builds a BillDetailViewModel from a Koin scope by resolving its single BillRepository dependency
 * by class, with no qualifier or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillDetailViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        BillDetailViewModel(
            scope.get(BillRepository::class, null, null),
        )
}
