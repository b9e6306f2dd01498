/*
 * Gives Koin a definition that builds an EAlbaniaPaymentSummaryViewModel backed by an
 * EAlbaniaPaymentRepository from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EAlbaniaPaymentSummaryViewModelDefinition :
    Function2<Scope, ParametersHolder, EAlbaniaPaymentSummaryViewModel> {
    /**
     * Whatever lifetime the scope gives the repository, for example a single, is shared by every
     * view model built here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EAlbaniaPaymentSummaryViewModel =
        EAlbaniaPaymentSummaryViewModel(
            repository = scope.get<EAlbaniaPaymentRepository>()
        )

}
