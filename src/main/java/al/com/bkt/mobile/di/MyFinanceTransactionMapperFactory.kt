/*
 * Builds a BudgetTransactionToMyFinanceTransactionMapper with no dependencies. It ignores both the
 * Koin scope and the parameters, and each call yields a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BudgetTransactionToMyFinanceTransactionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyFinanceTransactionMapperFactory {
    fun create(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): BudgetTransactionToMyFinanceTransactionMapper = BudgetTransactionToMyFinanceTransactionMapper()
}
