/*
 * Builds the BudgetPlannedSpendingMapper from the Android Context it resolves in the Koin scope.
 * The parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlannedSpendingMapperFactory {
    /**
     * A new mapper is constructed on each call.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): BudgetPlannedSpendingMapper =
        BudgetPlannedSpendingMapper(
            scope.get<Context>(),
        )
}
