/*
 * Builds the exchange confirmation view model for Koin. It injects the exchange repository and the
 * public exchange rate repository, both resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeConfirmationViewModelFactory : Function2<Scope, ParametersHolder, ExchangeConfirmationViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ExchangeConfirmationViewModel {
        // Resolution order follows the constructor. A missing binding for either repository makes
        // Koin throw before the view model exists.
        return ExchangeConfirmationViewModel(
            scope.get<ExchangeRepository>(),
            scope.get<PublicExchangeRateRepository>(),
        )
    }
}
