/*
 * Koin definition that returns a new InsuranceOfferFilterViewModel on every invocation; that view
 * model takes no constructor dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOfferFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceOfferFilterViewModelFactory :
    Function2<Scope, ParametersHolder, InsuranceOfferFilterViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        InsuranceOfferFilterViewModel()

}
