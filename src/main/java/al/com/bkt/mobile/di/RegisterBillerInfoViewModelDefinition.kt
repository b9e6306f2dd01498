/*
 * Koin factory that builds a RegisterBillerInfoViewModel from the scope's BillRepository and
 * StringProvider, each looked up by class with no qualifier and no parameters; the
 * ParametersHolder argument goes unused, so callers cannot pass per-instance values.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterBillerInfoViewModelDefinition : (Scope, ParametersHolder) -> RegisterBillerInfoViewModel {
    override fun invoke(original: Scope, parameters: ParametersHolder): RegisterBillerInfoViewModel = RegisterBillerInfoViewModel(
        original.get(BillRepository::class, null, null),
        original.get(StringProvider::class, null, null)
    )
}
