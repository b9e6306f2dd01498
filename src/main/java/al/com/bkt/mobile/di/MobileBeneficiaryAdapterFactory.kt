/*
 * Builds the mobile beneficiary paging adapter for Koin. Its token provider and icon helper are
 * looked up by type in the given scope, so both must be registered there.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MobileBeneficiaryAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): MobileBeneficiaryPagingDataAdapter =
        MobileBeneficiaryPagingDataAdapter(
            tokenProvider = scope.get(),
            iconUtil = scope.get()
        )
}
