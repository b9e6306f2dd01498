/*
 * Koin factory that returns a new PendingApprovalViewModel on every call, built without
 * dependencies; the scope and parameters passed in are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.PendingApprovalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingApprovalViewModelFactory : (Scope, ParametersHolder) -> PendingApprovalViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PendingApprovalViewModel =
    PendingApprovalViewModel()
}
