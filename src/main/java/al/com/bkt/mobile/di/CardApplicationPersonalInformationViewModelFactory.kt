/*
 * Constructs CardApplicationPersonalInformationViewModel for Koin with the
 * CreditCardApplicationRepository found in the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.ui.card.credit.application.personalinformation.CardApplicationPersonalInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardApplicationPersonalInformationViewModelFactory :
    Function2<Scope, ParametersHolder, CardApplicationPersonalInformationViewModel> {
    /**
     * Lookup happens in the scope handed in, so which repository instance the view model gets
     * depends on the Koin scope that requests it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CardApplicationPersonalInformationViewModel =
        CardApplicationPersonalInformationViewModel(
            scope.get<CreditCardApplicationRepository>()
        )
}
