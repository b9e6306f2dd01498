/*
 * Builds an ExchangeMenuViewModel from the public exchange repository, the string provider and the
 * header provider, each resolved by type from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu.ExchangeMenuViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeMenuViewModelFactory {

    /**
     * Dependencies are fetched left to right in constructor order, and a missing definition makes
     * the matching get throw before the view model exists.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): ExchangeMenuViewModel =
        ExchangeMenuViewModel(
            scope.get<PublicExchangeRepository>(),
            scope.get<StringProvider>(),
            scope.get<HeaderProvider>()
        )
}
