/*
 * Returns a new CurrencyRatesOtherAdapter per invocation, built without arguments, so the Koin
 * scope supplies no dependencies to it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesOtherAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyRatesOtherAdapterFactory : (Scope, ParametersHolder) -> CurrencyRatesOtherAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrencyRatesOtherAdapter {
        return CurrencyRatesOtherAdapter()
    }
}
