/*
 * Builds a contact selection paging adapter for Koin. On every call it resolves the token provider
 * and the beneficiary icon helper by type from the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.splitbill.pagination.ContactSelectionPagingDataAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactSelectionAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): ContactSelectionPagingDataAdapter =
        ContactSelectionPagingDataAdapter(
            tokenProvider = scope.get(),
            beneficiaryIconUtil = scope.get()
        )
}
