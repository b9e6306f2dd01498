/*
 * Supplies the pending approval success view model through its no-argument constructor, returning
 * a new instance per call without consulting the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.success.PendingApprovalSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingApprovalSuccessViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): PendingApprovalSuccessViewModel {
        return PendingApprovalSuccessViewModel()
    }
}
