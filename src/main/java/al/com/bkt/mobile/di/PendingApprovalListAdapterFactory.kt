/*
 * Creates a PendingApprovalListAdapter for Koin, with its one constructor dependency resolved from
 * the scope by its parameter type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingApprovalListAdapterFactory : (Scope, ParametersHolder) -> PendingApprovalListAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PendingApprovalListAdapter {
        // A missing definition for that type makes this lookup throw.
        return PendingApprovalListAdapter(scope.get())
    }
}
