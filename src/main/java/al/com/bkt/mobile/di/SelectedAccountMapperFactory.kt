/*
 * Builds the selected-account mapper from the Android Context and DrawableProvider it resolves in
 * the Koin scope. The call-time parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectedAccountMapperFactory {
    /**
     * The two lookups run in argument order, Context first, and each one fails if the scope has no
     * definition for that type.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): BudgetSettingsAccountModelToSelectedAccountModelMapper =
        BudgetSettingsAccountModelToSelectedAccountModelMapper(
            scope.get<Context>(),
            scope.get<DrawableProvider>(),
        )
}
