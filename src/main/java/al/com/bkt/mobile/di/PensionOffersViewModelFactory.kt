/*
 * Supplies Koin with PensionOffersViewModel instances, each built around the PensionRepository
 * resolved from the scope that requests it, and Koin throws if that repository has no definition
 * there.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.PensionOffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionOffersViewModelFactory : Function2<Scope, ParametersHolder, PensionOffersViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PensionOffersViewModel =
        PensionOffersViewModel(
            scope.get<PensionRepository>()
        )
}
