/*
 * Builds a PaginatedBeneficiaryListDashboardAdapter by resolving four dependencies from the Koin
 * scope passed to create: TokenProvider, BeneficiaryIconUtil, JWTUtil and DrawableProvider.
 * Parameters is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import al.com.bkt.mobile.util.DrawableProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object PaginatedBeneficiaryListDashboardAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): PaginatedBeneficiaryListDashboardAdapter {
        // Arguments are positional, so this order must match the adapter's constructor; each
        // scope.get throws if its type has no definition in the scope.
        return PaginatedBeneficiaryListDashboardAdapter(
            scope.get<TokenProvider>(),
            scope.get<BeneficiaryIconUtil>(),
            scope.get<JWTUtil>(),
            scope.get<DrawableProvider>()
        )
    }
}
