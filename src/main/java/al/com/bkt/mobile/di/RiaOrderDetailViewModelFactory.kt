/*
 * Builds a RiaOrderDetailViewModel whose only dependency, an account repository, is resolved from
 * the Koin scope by the parameter's declared type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RiaOrderDetailViewModelFactory {
    fun createRiaOrderDetailViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RiaOrderDetailViewModel {
        return RiaOrderDetailViewModel(
            accountRepository = scope.get(),
        )
    }
}
