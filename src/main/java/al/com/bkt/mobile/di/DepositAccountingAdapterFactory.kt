/*
 * Creates a new deposit accounting adapter for Koin on each call. It draws no dependencies from
 * the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositAccountingAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositAccountingAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): DepositAccountingAdapter =
        DepositAccountingAdapter()
}
