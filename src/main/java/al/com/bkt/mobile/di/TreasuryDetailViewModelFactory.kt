/*
 * Creates a TreasuryDetailViewModel, which takes no constructor arguments, so neither the scope
 * nor the parameters are read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.treasury.detail.TreasuryDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryDetailViewModelFactory : Function2<Scope, ParametersHolder, TreasuryDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TreasuryDetailViewModel()
}
