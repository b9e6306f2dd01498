/*
 * Gives Koin a definition that builds a RiaSuccessViewModel from a RiaMoneyTransferRepository, a
 * StringProvider and a RiaOrderDetailMapper, all from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success.RiaSuccessViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RiaSuccessViewModelDefinition : Function2<Scope, ParametersHolder, RiaSuccessViewModel> {
    /**
     * The three dependencies resolve in the listed order on every call. Any missing one makes
     * scope.get throw before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RiaSuccessViewModel = RiaSuccessViewModel(
        repository = scope.get<RiaMoneyTransferRepository>(),
        stringProvider = scope.get<StringProvider>(),
        orderDetailMapper = scope.get<RiaOrderDetailMapper>()
    )
}
