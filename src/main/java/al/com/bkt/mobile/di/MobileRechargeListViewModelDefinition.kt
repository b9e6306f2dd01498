/*
 * Gives Koin a definition that creates a MobileRechargeListViewModel without injected
 * dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist.MobileRechargeListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MobileRechargeListViewModelDefinition :
    Function2<Scope, ParametersHolder, MobileRechargeListViewModel> {
    /**
     * Returns a new view model on each call, so no state carries over between instances.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileRechargeListViewModel =
        MobileRechargeListViewModel()

}
