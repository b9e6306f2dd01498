/*
 * Assembles the exchange details view model for Koin from five scope-resolved collaborators: two
 * exchange repositories, the header provider, and the account and currency mappers.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeDetailsViewModelFactory : Function2<Scope, ParametersHolder, ExchangeDetailsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ExchangeDetailsViewModel {
        // All five lookups, the two mappers included, must have Koin bindings. The first missing
        // one throws and stops construction, and the argument order must keep matching the
        // constructor's positional parameters.
        return ExchangeDetailsViewModel(
            scope.get<ExchangeRepository>(),
            scope.get<PublicExchangeRepository>(),
            scope.get<HeaderProvider>(),
            scope.get<AccountMapper>(),
            scope.get<CurrencyMapper>(),
        )
    }
}
