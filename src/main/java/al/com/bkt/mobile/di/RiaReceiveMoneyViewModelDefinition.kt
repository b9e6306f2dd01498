/*
 * Builds a RiaReceiveMoneyViewModel from a Koin scope, resolving a transfer repository plus two
 * mapper instances, one for transfer details and one for order details.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiaReceiveMoneyViewModelDefinition {

    /**
     * The transfer-detail mapper is passed before the order-detail mapper to match the
     * constructor's parameter order.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        RiaReceiveMoneyViewModel(
            scope.get(RiaMoneyTransferRepository::class, null, null),
            scope.get(RiaTransferDetailMapper::class, null, null),
            scope.get(RiaOrderDetailMapper::class, null, null),
        )
}
