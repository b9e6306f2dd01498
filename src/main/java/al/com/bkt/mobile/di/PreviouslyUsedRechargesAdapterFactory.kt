/*
 * Builds PreviouslyUsedRechargesAdapter instances for Koin with the no-argument constructor,
 * drawing nothing from the scope or the supplied parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.PreviouslyUsedRechargesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating PreviouslyUsedRechargesAdapter instances
 */
object PreviouslyUsedRechargesAdapterFactory {
    /**
     * Every call produces its own adapter instance.
     */
    fun create(scope: Scope, params: ParametersHolder): PreviouslyUsedRechargesAdapter {
        return PreviouslyUsedRechargesAdapter()
    }
}
