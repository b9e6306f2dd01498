/*
 * Each invocation yields a new CurrencyRatesToALLAdapter created with an empty constructor,
 * leaving the Koin scope unused for resolution.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesToALLAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyRatesToALLAdapterFactory : (Scope, ParametersHolder) -> CurrencyRatesToALLAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrencyRatesToALLAdapter {
        return CurrencyRatesToALLAdapter()
    }
}
