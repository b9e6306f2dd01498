/*
 * Builds a PendingApprovalListViewModel from the approvals repository, a string provider and the
 * mapper from pending approvals to list items, each resolved by type from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.mapper.PendingApprovalToPendingApprovalItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list.PendingApprovalListViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingApprovalListViewModelFactory {

    /**
     * The order of the gets must match the constructor's parameter order, and any type missing
     * from the scope makes the call throw.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): PendingApprovalListViewModel =
        PendingApprovalListViewModel(
            scope.get<ApprovalsRepository>(),
            scope.get<StringProvider>(),
            scope.get<PendingApprovalToPendingApprovalItemMapper>()
        )
}
