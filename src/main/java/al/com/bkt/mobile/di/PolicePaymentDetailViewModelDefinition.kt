/*
 * Gives Koin a definition that builds a PolicePaymentDetailViewModel from a UnirefRepository and a
 * TransferRepository resolved in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PolicePaymentDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PolicePaymentDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, PolicePaymentDetailViewModel> {
    /**
     * The Uniref repository is fetched first. A missing definition for it stops the lookup before
     * the transfer repository is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PolicePaymentDetailViewModel =
        PolicePaymentDetailViewModel(
            unirefRepository = scope.get<UnirefRepository>(),
            transferRepository = scope.get<TransferRepository>()
        )

}
