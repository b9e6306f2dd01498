/*
 * Builds an ApprovalDetailAdapter for Koin, filling both constructor arguments from the scope by
 * the type each parameter expects.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ApprovalDetailAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApprovalDetailAdapterFactory : (Scope, ParametersHolder) -> ApprovalDetailAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApprovalDetailAdapter {
        // Resolution throws if either type has no definition reachable from this scope.
        return ApprovalDetailAdapter(scope.get(), scope.get())
    }
}
