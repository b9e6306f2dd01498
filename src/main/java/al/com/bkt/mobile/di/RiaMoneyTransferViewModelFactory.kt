/*
 * Koin factory for RiaMoneyTransferViewModel that pulls its repository and its order detail mapper
 * from the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiaMoneyTransferViewModelFactory :
  (Scope, ParametersHolder) -> RiaMoneyTransferViewModel {
  /**
   * Both types must resolve from the same scope, or Koin throws and no view model is returned; the
   * parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): RiaMoneyTransferViewModel =
    RiaMoneyTransferViewModel(
      riaMoneyTransferRepository = scope.get<RiaMoneyTransferRepository>(),
      orderDetailMapper = scope.get<RiaOrderDetailMapper>()
    )
}
