/*
 * Builds a BeneficiaryViewModel by pulling its six constructor dependencies out of a Koin scope.
 * Each one is looked up by class, with no qualifier and no injection parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BeneficiaryViewModelDefinition {

    /**
     * Arguments are passed by position, so the get calls follow the constructor's parameter order.
     * If a type has no definition in the scope, Koin throws instead of returning null.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        BeneficiaryViewModel(
            scope.get(TransferRepository::class, null, null),
            scope.get(BeneficiaryRepository::class, null, null),
            scope.get(DrawableProvider::class, null, null),
            scope.get(StringProvider::class, null, null),
            scope.get(ScopeManager::class, null, null),
            scope.get(JWTUtil::class, null, null),
        )
}
