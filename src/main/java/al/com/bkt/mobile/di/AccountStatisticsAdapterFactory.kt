/*
 * Builds an AccountStatisticsDetailAdapter by looking up its TokenProvider and BeneficiaryIconUtil
 * in the given Koin scope, so each dependency comes from whatever that scope defines.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountStatisticsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): AccountStatisticsDetailAdapter {
        // Koin's get throws if either type has no reachable definition.
        return AccountStatisticsDetailAdapter(
            scope.get<TokenProvider>(),
            scope.get<BeneficiaryIconUtil>()
        )
    }
}
