/*
 * Builds the money request beneficiary paging adapter for Koin from three scope lookups: a string
 * provider, a token provider and an icon helper. Each is resolved by its constructor parameter
 * type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoneyRequestBeneficiaryAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): MoneyRequestBeneficiaryPagingDataAdapter =
        MoneyRequestBeneficiaryPagingDataAdapter(
            stringProvider = scope.get(),
            tokenProvider = scope.get(),
            iconUtil = scope.get()
        )
}
