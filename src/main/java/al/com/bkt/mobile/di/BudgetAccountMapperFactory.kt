/*
 * Builds a BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper, which takes no
 * constructor arguments, so neither the Koin scope nor the parameters are read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetAccountMapperFactory {
    /**
     * Each call returns a fresh instance; whether it is reused depends on how this definition is
     * registered.
     */
    fun create(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper =
        BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper()
}
