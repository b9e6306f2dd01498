/*
 * Constructs a TvRechargeSelectProviderViewModel for Koin, drawing both TV and mobile recharge
 * repositories and three mappers for institutions, last recharges and recharge dates from the
 * given scope by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TvRechargeSelectProviderViewModelFactory : (Scope, ParametersHolder) -> TvRechargeSelectProviderViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TvRechargeSelectProviderViewModel(
        tvRechargeRepository = scope.get(),
        mobileRechargeRepository = scope.get(),
        institutionMapper = scope.get(),
        lastRechargesMapper = scope.get(),
        rechargeDateMapper = scope.get()
    )
}
