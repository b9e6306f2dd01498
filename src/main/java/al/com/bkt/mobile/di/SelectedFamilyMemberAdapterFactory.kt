/*
 * Produces a fresh SelectedFamilyMemberAdapter per call through its no-argument constructor, with
 * no dependency looked up in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.SelectedFamilyMemberAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectedFamilyMemberAdapterFactory : (Scope, ParametersHolder) -> SelectedFamilyMemberAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedFamilyMemberAdapter {
        return SelectedFamilyMemberAdapter()
    }
}
