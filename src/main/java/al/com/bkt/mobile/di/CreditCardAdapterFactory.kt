/*
 * Koin definition that constructs a fresh CreditCardAdapter per invoke, reading neither the scope
 * nor the parameters holder; the companion holds one stateless, reusable factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.CreditCardAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardAdapterFactory : (Scope, ParametersHolder) -> CreditCardAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardAdapter = CreditCardAdapter()

    companion object {
        val instance = CreditCardAdapterFactory()
    }
}
