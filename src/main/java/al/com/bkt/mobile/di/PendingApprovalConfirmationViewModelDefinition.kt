/*
 * Builds a PendingApprovalConfirmationViewModel from a Koin scope, resolving the approvals
 * repository and a StringProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.PendingApprovalConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingApprovalConfirmationViewModelDefinition {

    /**
     * Each dependency uses the unqualified definition. The arguments are positional, so the
     * repository must stay first and the StringProvider second.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        PendingApprovalConfirmationViewModel(
            scope.get(ApprovalsRepository::class, null, null),
            scope.get(StringProvider::class, null, null),
        )
}
