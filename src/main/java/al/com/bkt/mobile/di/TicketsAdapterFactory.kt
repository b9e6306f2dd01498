/*
 * Returns a new TicketsAdapter per Koin invoke, taking nothing from the scope or the call
 * parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.queueticket.TicketsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TicketsAdapterFactory : (Scope, ParametersHolder) -> TicketsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TicketsAdapter = TicketsAdapter()

    companion object {
        val instance = TicketsAdapterFactory()
    }
}
