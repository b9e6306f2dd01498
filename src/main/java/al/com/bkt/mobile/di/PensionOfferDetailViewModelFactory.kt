package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [PensionOfferDetailViewModel] instance each time it is requested.
 * CONTEXT: Used for the new pension offer detail screen.
 */
internal object PensionOfferDetailViewModelFactory : Function2<Scope, ParametersHolder, PensionOfferDetailViewModel> {
    /**
     * Only PensionRepository is injected, resolved by type from the scope. A missing definition
     * throws at creation. Params stay unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PensionOfferDetailViewModel =
        PensionOfferDetailViewModel(scope.get<PensionRepository>())
}
