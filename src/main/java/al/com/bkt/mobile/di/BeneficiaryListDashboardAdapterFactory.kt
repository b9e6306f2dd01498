/*
 * Builds a BeneficiaryListAdapterDashboard for Koin from the scope it is resolved in; each invoke
 * fetches four dependencies by type and returns a new adapter instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BeneficiaryListDashboardAdapterFactory : (Scope, ParametersHolder) -> BeneficiaryListAdapterDashboard {
    /**
     * Call parameters are ignored; the argument order must track the constructor's.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BeneficiaryListAdapterDashboard = BeneficiaryListAdapterDashboard(
        scope.get<TokenProvider>(),
        scope.get<BeneficiaryIconUtil>(),
        scope.get<JWTUtil>(),
        scope.get<DrawableProvider>()
    )

    companion object {
        // One shared factory object is enough because invoke keeps no state between calls.
        val instance = BeneficiaryListDashboardAdapterFactory()
    }
}
