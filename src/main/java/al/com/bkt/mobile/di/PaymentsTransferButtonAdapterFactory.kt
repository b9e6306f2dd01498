/*
 * Supplies Koin with a new PaymentsTransferButtonAdapter per invocation, constructed with no
 * arguments and without consulting the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransferButtonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentsTransferButtonAdapterFactory : (Scope, ParametersHolder) -> PaymentsTransferButtonAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentsTransferButtonAdapter {
        return PaymentsTransferButtonAdapter()
    }
}
