/*
 * Koin definition function that builds a new MobileRechargeRechargeDateRecyclerAdapter on every
 * invoke; the adapter has no constructor arguments, so the scope and parameters are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeRechargeDateRecyclerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MobileRechargeDateAdapterFactory : (Scope, ParametersHolder) -> MobileRechargeRechargeDateRecyclerAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileRechargeRechargeDateRecyclerAdapter = MobileRechargeRechargeDateRecyclerAdapter()

    companion object {
        // A single stateless instance can be handed out because invoke holds no state.
        val instance = MobileRechargeDateAdapterFactory()
    }
}
