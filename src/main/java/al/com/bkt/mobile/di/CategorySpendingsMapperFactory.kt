/*
 * Builds the category spendings mapper from the Android Context it resolves in the Koin scope, and
 * ignores the parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategorySpendingsMapperFactory {
    /**
     * Context is the only dependency fetched, so the scope must be able to supply one or the
     * lookup fails when this runs.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper =
        BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(
            scope.get<Context>(),
        )
}
