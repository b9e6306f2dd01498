package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.ExchangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [ExchangeViewModel] instance each time it is requested.
 * CONTEXT: Used for the exchange screen in the payments and transfers section.
 */
internal object ExchangeViewModelFactory : Function2<Scope, ParametersHolder, ExchangeViewModel> {
    /**
     * Scope and params go unused here. Each call constructs a new instance with no injected
     * dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ExchangeViewModel =
        ExchangeViewModel()
}
