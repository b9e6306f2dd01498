/*
 * Supplies Koin with an InsuranceOfferDetailViewModel whose single dependency, the insurance
 * repository, comes from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [InsuranceOfferDetailViewModel].
 */
internal object InsuranceOfferDetailViewModelFactory :
    (Scope, ParametersHolder) -> InsuranceOfferDetailViewModel {
    /**
     * The repository is looked up by type on each call, and the parameters holder is ignored. A
     * missing definition makes Koin throw.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InsuranceOfferDetailViewModel =
        InsuranceOfferDetailViewModel(
            insuranceRepository = scope.get<InsuranceRepository>(),
        )
}
