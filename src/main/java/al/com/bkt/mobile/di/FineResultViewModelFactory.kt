/*
 * Returns a fresh FineResultViewModel on each call. It needs nothing from the Koin scope or the
 * parameters holder, so both arguments go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.FineResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FineResultViewModelFactory : Function2<Scope, ParametersHolder, FineResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        FineResultViewModel()
}
