package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [MoneyRequestViewModel] instance each time it is requested.
 * CONTEXT: Used for the money request screen in transfers flow.
 */
internal object MoneyRequestViewModelFactory : Function2<Scope, ParametersHolder, MoneyRequestViewModel> {
    /**
     * Built without dependencies. Scope and params are accepted only to satisfy the Function2
     * signature.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MoneyRequestViewModel =
        MoneyRequestViewModel()
}
