/*
 * Builds a TransactionAdapter from a TokenProvider and a BeneficiaryIconUtil, both resolved from
 * the Koin scope given to create; parameters is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object TransactionAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): TransactionAdapter {
        // The two lookups are positional and must follow the constructor's order; a missing
        // definition for either type makes scope.get throw before construction.
        return TransactionAdapter(
            scope.get<TokenProvider>(),
            scope.get<BeneficiaryIconUtil>()
        )
    }
}
