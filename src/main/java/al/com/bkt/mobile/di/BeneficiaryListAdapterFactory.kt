/*
 * Creates a BeneficiaryListAdapter as a Koin definition function; each invoke resolves the four
 * dependencies from the given scope and builds a new adapter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BeneficiaryListAdapterFactory : (Scope, ParametersHolder) -> BeneficiaryListAdapter {
    /**
     * The parameters holder is unused, and arguments go by position, so their order must match the
     * adapter's constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BeneficiaryListAdapter = BeneficiaryListAdapter(
        scope.get<TokenProvider>(),
        scope.get<BeneficiaryIconUtil>(),
        scope.get<JWTUtil>(),
        scope.get<DrawableProvider>()
    )

    companion object {
        val instance = BeneficiaryListAdapterFactory()
    }
}
