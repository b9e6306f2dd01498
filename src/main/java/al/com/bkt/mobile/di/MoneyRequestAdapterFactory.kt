/*
 * Builds a MoneyRequestAdapter for Koin by resolving both constructor arguments from the scope
 * according to their parameter types.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoneyRequestAdapterFactory : (Scope, ParametersHolder) -> MoneyRequestAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoneyRequestAdapter {
        // If either type is not registered where this scope can see it, Koin throws here.
        return MoneyRequestAdapter(scope.get(), scope.get())
    }
}
