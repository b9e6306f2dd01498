/*
 * Supplies a new LoanAdapter from each create call, built with no arguments, without touching the
 * Koin scope or the parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.LoanAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object LoanAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): LoanAdapter {
        return LoanAdapter()
    }
}
