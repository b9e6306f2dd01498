/*
 * Builds InsuranceOffersViewModel for Koin with both dependencies resolved from the calling scope,
 * and the companion instance gives a single factory object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for InsuranceOffersViewModel.
 */
internal class InsuranceOffersViewModelFactory : Function2<Scope, ParametersHolder, InsuranceOffersViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): InsuranceOffersViewModel {
        // Both lookups run on each invoke, so a missing definition surfaces only when the view
        // model is requested.
        return InsuranceOffersViewModel(
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = InsuranceOffersViewModelFactory()
    }
}
